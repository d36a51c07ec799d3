// Stand-in for PayU's post data com.payu.paymentparamhelper.PostData (not served by any registry).
package com.payu.paymentparamhelper;

public class PostData {
    private final String result;

    public PostData(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
