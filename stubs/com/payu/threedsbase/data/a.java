// Stand-in for PayU's 3DS base SDK host com.payu.threedsbase.data.a (not served by any registry):
// takes the 3DS2 config, holds the payment params and declares what a 3DS2 client does.
package com.payu.threedsbase.data;

import android.app.Activity;
import com.payu.paymentparamhelper.c;
import com.payu.threedsbase.enums.CardScheme;

public abstract class a {
    private final Object config;
    private c paymentParams;

    public a(Object config) {
        this.config = config;
    }

    public void h(c paymentParams) {
        this.paymentParams = paymentParams;
    }

    public c i() {
        return paymentParams;
    }

    public abstract void p(Activity activity);

    public abstract boolean m();

    public abstract boolean n();

    public abstract void c();

    public abstract void o(String event, String data);

    public abstract void r(d transaction);

    public abstract void b(com.payu.threedsbase.interfaces.listeners.c listener);

    public abstract void a(com.payu.threedsbase.interfaces.listeners.c listener);

    public abstract void l(com.payu.threedsbase.interfaces.listeners.c listener);

    public abstract ThreeDSResponse d(CardScheme scheme);

    public abstract ThreeDSResponse j(Activity activity);

    public abstract void k(Activity activity, b challengeDetails, com.payu.threedsbase.interfaces.listeners.b listener);

    public abstract void f(com.payu.paymentparamhelper.a hashType, com.payu.threedsbase.interfaces.listeners.c listener,
                           com.payu.threedsbase.interfaces.listeners.a callback);

    public abstract void e(com.payu.threedsbase.data.apiRequest.a request, com.payu.threedsbase.interfaces.listeners.c listener);

    public abstract void g(String url);
}
