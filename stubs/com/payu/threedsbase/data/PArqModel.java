// Stand-in for PayU's 3DS base SDK pArq model com.payu.threedsbase.data.PArqModel (not served by any registry).
package com.payu.threedsbase.data;

public class PArqModel {
    public final String sdkAppId;
    public final String deviceData;
    public final String kty;
    public final String crv;
    public final String x;
    public final String y;
    public final String sdkTransId;
    public final String messageVersion;

    public PArqModel(String sdkAppId, String deviceData, String kty, String crv, String x, String y,
                     String sdkTransId, String messageVersion) {
        this.sdkAppId = sdkAppId;
        this.deviceData = deviceData;
        this.kty = kty;
        this.crv = crv;
        this.x = x;
        this.y = y;
        this.sdkTransId = sdkTransId;
        this.messageVersion = messageVersion;
    }
}
