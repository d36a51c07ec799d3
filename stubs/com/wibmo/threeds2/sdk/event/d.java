// Stand-in for the Wibmo 3DS2 SDK's runtime error event com.wibmo.threeds2.sdk.event.d (not served by any registry).
package com.wibmo.threeds2.sdk.event;

public class d {
    private final String errorMessage;

    public d(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String a() {
        return errorMessage;
    }
}
