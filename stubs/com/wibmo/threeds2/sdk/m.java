// Stand-in for the Wibmo 3DS2 SDK's service interface com.wibmo.threeds2.sdk.m (not served by any registry).
package com.wibmo.threeds2.sdk;

import android.app.Activity;
import com.wibmo.threeds2.sdk.cfg.f;
import com.wibmo.threeds2.sdk.cfg.k;
import java.util.List;

public interface m {
    void c(Activity activity, f config, String locale, com.wibmo.threeds2.sdk.cfg.m customization)
            throws com.wibmo.threeds2.sdk.error.a, com.wibmo.threeds2.sdk.error.b;

    List<k> a();

    n b(String directoryServerId, String messageVersion);
}
