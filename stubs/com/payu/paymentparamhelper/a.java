// Stand-in for PayU's payment param helper hash types com.payu.paymentparamhelper.a (not served by any registry).
package com.payu.paymentparamhelper;

public enum a {
    PaymentHash("payment_hash"),
    AuthorizePaymentHash("authorize_payment_hash"),
    AuthenticatePaymentHash("authenticate_payment_hash"),
    BinInfoHash("getBinInfo");

    public final String hashName;

    a(String hashName) {
        this.hashName = hashName;
    }
}
