// Stand-in for the Wibmo 3DS2 SDK's challenge parameters com.wibmo.threeds2.sdk.cfg.e (not served by any registry).
package com.wibmo.threeds2.sdk.cfg;

public class e {
    public String requestorAppUrl;
    public String serverTransactionId;
    public String acsTransactionId;
    public String acsRefNumber;

    public void g(String requestorAppUrl) {
        this.requestorAppUrl = requestorAppUrl;
    }

    public void h(String serverTransactionId) {
        this.serverTransactionId = serverTransactionId;
    }

    public void i(String acsTransactionId) {
        this.acsTransactionId = acsTransactionId;
    }

    public void f(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }
}
