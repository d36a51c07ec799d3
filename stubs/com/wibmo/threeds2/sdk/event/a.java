// Stand-in for the Wibmo 3DS2 SDK's challenge UI events com.wibmo.threeds2.sdk.event.a (not served by any registry).
package com.wibmo.threeds2.sdk.event;

public enum a {
    CHALLENGE_COMPLETED
}
