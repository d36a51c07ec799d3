// Stand-in for PayU's 3DS base SDK challenge details com.payu.threedsbase.data.b (not served by any registry).
package com.payu.threedsbase.data;

public class b {
    private final String requestorAppUrl;
    private final String serverTransactionId;
    private final String acsTransactionId;
    private final String acsRefNumber;

    public b(String requestorAppUrl, String serverTransactionId, String acsTransactionId, String acsRefNumber) {
        this.requestorAppUrl = requestorAppUrl;
        this.serverTransactionId = serverTransactionId;
        this.acsTransactionId = acsTransactionId;
        this.acsRefNumber = acsRefNumber;
    }

    public String a() {
        return requestorAppUrl;
    }

    public String b() {
        return serverTransactionId;
    }

    public String c() {
        return acsTransactionId;
    }

    public String d() {
        return acsRefNumber;
    }
}
