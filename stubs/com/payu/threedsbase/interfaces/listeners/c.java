// Stand-in for PayU's 3DS base SDK hash/answer listener com.payu.threedsbase.interfaces.listeners.c (not served by any registry).
package com.payu.threedsbase.interfaces.listeners;

import java.util.HashMap;

public interface c {
    // Asks the merchant to hash the given strings; the hashes come back through the callback.
    void a(HashMap<String, String> hashStrings, d callback);

    // The answer: code 0 for success.
    void b(int code, String message);
}
