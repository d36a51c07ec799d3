// Stand-in for PayU's 3DS base SDK hash callback com.payu.threedsbase.interfaces.listeners.d (not served by any registry).
package com.payu.threedsbase.interfaces.listeners;

import java.util.HashMap;

public interface d {
    void onHashGenerated(HashMap<String, String> hashes);
}
