/*
 * Holds the callback, request map and application context for the payment in progress, shared
 * through one static instance. start creates the instance on first use and overwrites all three
 * fields on each call. getInstance returns null until start runs, and again after clear.
 */
package com.pelnenix.sdk;

import android.content.Context;

import java.util.Map;

class PaymentSession {
    private static volatile PaymentSession instance = null;
    private PaymentCallback callback = null;
    private Context context = null;
    private Map<String, String> params = null;

    private PaymentSession() {
    }

    public static PaymentSession getInstance() {
        return instance;
    }

    public static synchronized void start(Map<String, String> map, Context context, PaymentCallback callbackHandler) {
        if (instance == null) {
            instance = new PaymentSession();
        }
        // Keeping the application context means the session does not hold on to the launching
        // activity.
        instance.setContext(context.getApplicationContext());
        instance.setParams(map);
        instance.setCallback(callbackHandler);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void setCallback(PaymentCallback paymentCallback) {
        this.callback = paymentCallback;
    }

    private void setParams(Map<String, String> map) {
        this.params = map;
    }

    /**
     * Empties the fields and drops the shared instance, so the next start builds a new one.
     */
    public void clear() {
        instance.setContext(null);
        instance.setParams(null);
        instance.setCallback(null);
        instance = null;
    }

    public PaymentCallback getCallback() {
        return this.callback;
    }

    public Map<String, String> getParams() {
        return this.params;
    }
}
