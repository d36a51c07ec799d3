// Stand-in for PayU's 3DS base SDK web-service request com.payu.threedsbase.data.apiRequest.a (not served by any registry).
package com.payu.threedsbase.data.apiRequest;

public class a {
    private final String hashName;
    private final String hash;

    public a(String hashName, String hash) {
        this.hashName = hashName;
        this.hash = hash;
    }

    public String a() {
        return hashName;
    }

    public String b() {
        return hash;
    }
}
