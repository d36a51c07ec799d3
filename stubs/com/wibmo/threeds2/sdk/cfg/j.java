// Stand-in for the Wibmo 3DS2 SDK's assurance level enum com.wibmo.threeds2.sdk.cfg.j (not served by any registry).
package com.wibmo.threeds2.sdk.cfg;

public enum j {
    LOW,
    MEDIUM,
    HIGH
}
