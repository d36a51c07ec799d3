// Stand-in for the Wibmo 3DS2 SDK's completion event com.wibmo.threeds2.sdk.event.b (not served by any registry).
package com.wibmo.threeds2.sdk.event;

public class b {
    private final String sdkTransactionId;
    private final String transactionStatus;

    public b(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    public String a() {
        return sdkTransactionId;
    }

    public String b() {
        return transactionStatus;
    }
}
