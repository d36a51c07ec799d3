/*
 * Receives the result of a payment launch; every outcome except cancel carries a code and a
 * message.
 */
package com.pelnenix.sdk;

public interface PaymentCallback {
    void onFailure(int code, String message);

    void onNoInternet(int code, String message);

    void onSuccess(int code, String message);

    void onCancel();
}
