// Stand-in for the Wibmo 3DS2 SDK's protocol error message com.wibmo.threeds2.sdk.error.c (not served by any registry).
package com.wibmo.threeds2.sdk.error;

public class c {
    private final String errorDescription;

    public c(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String b() {
        return errorDescription;
    }
}
