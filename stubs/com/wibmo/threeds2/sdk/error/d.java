// Stand-in for the Wibmo 3DS2 SDK's runtime exception com.wibmo.threeds2.sdk.error.d (not served by any registry).
package com.wibmo.threeds2.sdk.error;

public class d extends RuntimeException {
    public d(String message) {
        super(message);
    }
}
