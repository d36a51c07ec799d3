// Stand-in for PayU's payment param helper hash strings com.payu.paymentparamhelper.b (not served by any registry):
// the strings the merchant hashes (with its salt) on its server, keyed by hash name.
package com.payu.paymentparamhelper;

import java.util.HashMap;

public class b {
    public HashMap<String, String> a(a type, c params) {
        HashMap<String, String> hashStrings = new HashMap<>();
        if (type == a.PaymentHash) {
            hashStrings.put(type.hashName, params.key + "|" + params.txnId + "|" + params.amount + "|" + params.productInfo
                    + "|" + params.firstName + "|" + params.email + "|||||||||||");
        } else {
            hashStrings.put(type.hashName, params.key + "|" + type.hashName + "|" + (type == a.BinInfoHash ? "1" : params.txnId) + "|");
        }
        return hashStrings;
    }

    public HashMap<String, String> c(String key, String requestId, String requestHash, a type) {
        HashMap<String, String> hashStrings = new HashMap<>();
        hashStrings.put(type.hashName, key + "|" + requestId + "|" + requestHash + "|");
        return hashStrings;
    }
}
