// Stand-in for the Wibmo 3DS2 SDK's pArq parameters com.wibmo.threeds2.sdk.l (not served by any registry).
package com.wibmo.threeds2.sdk;

import java.util.Date;

public class l {
    private final String sdkAppId;
    private final String deviceData;
    private final h ephemeralKey;
    private final String messageVersion;
    private final String sdkTransactionId;

    private l(String sdkAppId, String deviceData, h ephemeralKey, String messageVersion, String sdkTransactionId) {
        this.sdkAppId = sdkAppId;
        this.deviceData = deviceData;
        this.ephemeralKey = ephemeralKey;
        this.messageVersion = messageVersion;
        this.sdkTransactionId = sdkTransactionId;
    }

    // The parameters with the device data stamped at the given time.
    public static l b(c parameters, Date date) {
        String deviceData = parameters.deviceData.substring(0, parameters.deviceData.length() - 1) + ",\"TS\":" + date.getTime() + "}";
        return new l(parameters.sdkAppId, deviceData, parameters.ephemeralKey, parameters.messageVersion, parameters.sdkTransactionId);
    }

    public String a() {
        return sdkAppId;
    }

    public String b() {
        return deviceData;
    }

    public h c() {
        return ephemeralKey;
    }

    public String d() {
        return messageVersion;
    }

    public String e() {
        return sdkTransactionId;
    }
}
