// Stand-in for the Wibmo 3DS2 SDK's protocol error event com.wibmo.threeds2.sdk.event.c (not served by any registry).
package com.wibmo.threeds2.sdk.event;

public class c {
    private final com.wibmo.threeds2.sdk.error.c errorMessage;

    public c(com.wibmo.threeds2.sdk.error.c errorMessage) {
        this.errorMessage = errorMessage;
    }

    public com.wibmo.threeds2.sdk.error.c a() {
        return errorMessage;
    }
}
