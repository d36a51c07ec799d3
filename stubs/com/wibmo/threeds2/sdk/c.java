// Stand-in for the Wibmo 3DS2 SDK's authentication request parameters com.wibmo.threeds2.sdk.c (not served by any registry).
package com.wibmo.threeds2.sdk;

public class c {
    final String sdkTransactionId;
    final String deviceData;
    final String sdkAppId;
    final h ephemeralKey;
    final String messageVersion;

    c(String sdkTransactionId, String deviceData, String sdkAppId, h ephemeralKey, String messageVersion) {
        this.sdkTransactionId = sdkTransactionId;
        this.deviceData = deviceData;
        this.sdkAppId = sdkAppId;
        this.ephemeralKey = ephemeralKey;
        this.messageVersion = messageVersion;
    }
}
