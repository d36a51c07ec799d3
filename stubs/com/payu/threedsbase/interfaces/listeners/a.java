// Stand-in for PayU's 3DS base SDK post-data callback com.payu.threedsbase.interfaces.listeners.a (not served by any registry).
package com.payu.threedsbase.interfaces.listeners;

public interface a {
    void a(String postData);
}
