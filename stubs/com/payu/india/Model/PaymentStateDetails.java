// Stand-in for PayU's India SDK model com.payu.india.Model.PaymentStateDetails (not served by any registry).
package com.payu.india.Model;

public class PaymentStateDetails {
    private String paymentState;

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }
}
