// Stand-in for the Wibmo 3DS2 SDK's invalid input exception com.wibmo.threeds2.sdk.error.a (not served by any registry).
package com.wibmo.threeds2.sdk.error;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
