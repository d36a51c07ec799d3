/*
 * Forwards payment outcomes to the callback stored in PaymentSession and then closes
 * PinePGPaymentActivity. The session must therefore be started before any method here runs.
 */
package com.pelnenix.sdk;

public class PaymentResultRelay implements PaymentCallback {

    private PaymentCallback resolveCallback() {
        PaymentSession session = PaymentSession.getInstance();
        return session.getCallback();
    }

    @Override
    public void onCancel() {
        // The stored callback runs before finish, so it receives the outcome while the payment
        // screen is still open.
        resolveCallback().onCancel();
        PinePGPaymentActivity.getInstance().finish();
    }

    @Override
    public void onSuccess(int code, String message) {
        resolveCallback().onSuccess(code, message);
        PinePGPaymentActivity.getInstance().finish();
    }

    @Override
    public void onNoInternet(int code, String message) {
        // not forwarded to the session callback
    }

    @Override
    public void onFailure(int code, String message) {
        resolveCallback().onFailure(code, message);
        PinePGPaymentActivity.getInstance().finish();
    }
}
