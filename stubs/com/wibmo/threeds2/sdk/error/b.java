// Stand-in for the Wibmo 3DS2 SDK's SDK-already-initialised exception com.wibmo.threeds2.sdk.error.b (not served by any registry).
package com.wibmo.threeds2.sdk.error;

public class b extends Exception {
    public b(String message) {
        super(message);
    }
}
