// Stand-in for PayU's 3DS base SDK transaction com.payu.threedsbase.data.d (not served by any registry).
package com.payu.threedsbase.data;

public class d {
    private final String requestId;

    public d(String requestId) {
        this.requestId = requestId;
    }

    public String a() {
        return requestId;
    }
}
