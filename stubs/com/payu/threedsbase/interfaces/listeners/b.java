// Stand-in for PayU's 3DS base SDK challenge listener com.payu.threedsbase.interfaces.listeners.b (not served by any registry).
package com.payu.threedsbase.interfaces.listeners;

public interface b {
    void onSuccess(String response);

    void b(int code, String message);
}
