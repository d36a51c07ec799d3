// Stand-in for the Wibmo 3DS2 SDK's ephemeral public key (JWK) com.wibmo.threeds2.sdk.h (not served by any registry).
package com.wibmo.threeds2.sdk;

public class h {
    private final String kty;
    private final String crv;
    private final String x;
    private final String y;

    h(String kty, String crv, String x, String y) {
        this.kty = kty;
        this.crv = crv;
        this.x = x;
        this.y = y;
    }

    public String a() {
        return kty;
    }

    public String b() {
        return crv;
    }

    public String c() {
        return x;
    }

    public String d() {
        return y;
    }
}
