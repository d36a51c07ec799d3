// Stand-in for the Wibmo 3DS2 SDK's service com.wibmo.threeds2.sdk.impl.a (not served by any registry).
// It can verify no licence key, so it refuses every one; only a test's own call sets licenceCheckPassed.
package com.wibmo.threeds2.sdk.impl;

import android.app.Activity;
import com.wibmo.threeds2.sdk.cfg.f;
import com.wibmo.threeds2.sdk.cfg.k;
import com.wibmo.threeds2.sdk.n;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class a implements com.wibmo.threeds2.sdk.m {
    public static boolean licenceCheckPassed = false;
    private f config;
    private String sdkAppId;

    @Override
    public void c(Activity activity, f config, String locale, com.wibmo.threeds2.sdk.cfg.m customization)
            throws com.wibmo.threeds2.sdk.error.a, com.wibmo.threeds2.sdk.error.b {
        if (this.config != null) {
            throw new com.wibmo.threeds2.sdk.error.b("SDK already initialised");
        }
        if (!licenceCheckPassed) {
            throw new com.wibmo.threeds2.sdk.error.a("License key could not be verified");
        }
        if (config.merchantId == null || config.merchantId.isEmpty()) {
            throw new com.wibmo.threeds2.sdk.error.a("Invalid merchant id");
        }
        this.config = config;
        sdkAppId = UUID.nameUUIDFromBytes(activity.getPackageName().getBytes()).toString();
    }

    @Override
    public List<k> a() {
        return config == null ? new ArrayList<>() : config.schemes;
    }

    @Override
    public n b(String directoryServerId, String messageVersion) {
        return new n(directoryServerId, messageVersion, sdkAppId);
    }
}
