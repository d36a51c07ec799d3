// Stand-in for the Wibmo 3DS2 SDK's UI customisation com.wibmo.threeds2.sdk.cfg.m (not served by any registry).
package com.wibmo.threeds2.sdk.cfg;

public class m {
}
