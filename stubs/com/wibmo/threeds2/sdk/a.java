// Stand-in for the Wibmo 3DS2 SDK's challenge status receiver com.wibmo.threeds2.sdk.a (not served by any registry).
package com.wibmo.threeds2.sdk;

public interface a {
    void a(com.wibmo.threeds2.sdk.event.b completionEvent);

    void b(com.wibmo.threeds2.sdk.event.a event);

    void c(com.wibmo.threeds2.sdk.event.b cancelEvent);

    void d();

    void e(com.wibmo.threeds2.sdk.event.c protocolErrorEvent);

    void f(com.wibmo.threeds2.sdk.event.d runtimeErrorEvent);
}
