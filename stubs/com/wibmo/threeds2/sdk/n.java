// Stand-in for the Wibmo 3DS2 SDK's transaction com.wibmo.threeds2.sdk.n (not served by any registry).
package com.wibmo.threeds2.sdk;

import android.app.Activity;
import android.os.Build;
import com.wibmo.threeds2.sdk.cfg.e;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.util.Base64;
import java.util.UUID;

public class n {
    private final String sdkTransactionId = UUID.randomUUID().toString();
    private final String directoryServerId;
    private final String messageVersion;
    private final String sdkAppId;
    private boolean closed;

    public n(String directoryServerId, String messageVersion, String sdkAppId) {
        this.directoryServerId = directoryServerId;
        this.messageVersion = messageVersion;
        this.sdkAppId = sdkAppId;
    }

    // The device parameters: device data and a fresh ephemeral P-256 key.
    public c b() {
        if (sdkAppId == null) {
            throw new com.wibmo.threeds2.sdk.error.d("SDK not initialised");
        }
        if (closed) {
            throw new com.wibmo.threeds2.sdk.error.d("Transaction closed");
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
            String deviceData = "{\"DV\":\"1.0\",\"DS\":\"" + directoryServerId + "\",\"DD\":{\"C001\":\"Android\",\"C002\":\""
                    + Build.MODEL + "\",\"C003\":\"" + Build.VERSION.RELEASE + "\"}}";
            return new c(sdkTransactionId, deviceData, sdkAppId,
                    new h("EC", "P-256", encode(key.getW().getAffineX()), encode(key.getW().getAffineY())), messageVersion);
        } catch (GeneralSecurityException ex) {
            throw new com.wibmo.threeds2.sdk.error.d(ex.getMessage());
        }
    }

    private static String encode(BigInteger value) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value.toByteArray());
    }

    // Ends the challenge at once by calling the receiver with the outcome the parameters lead to.
    public void a(Activity activity, e parameters, a receiver, int timeoutMinutes) {
        if (sdkAppId == null) {
            receiver.f(new com.wibmo.threeds2.sdk.event.d("SDK not initialised"));
        } else if (closed) {
            receiver.f(new com.wibmo.threeds2.sdk.event.d("Transaction closed"));
        } else if (timeoutMinutes < 5) {
            receiver.d();
        } else if (parameters.acsTransactionId == null || parameters.serverTransactionId == null) {
            receiver.e(new com.wibmo.threeds2.sdk.event.c(new com.wibmo.threeds2.sdk.error.c("Required element missing")));
        } else {
            receiver.b(com.wibmo.threeds2.sdk.event.a.CHALLENGE_COMPLETED);
            receiver.a(new com.wibmo.threeds2.sdk.event.b(sdkTransactionId, "Y"));
        }
    }

    public void close() {
        closed = true;
    }
}
