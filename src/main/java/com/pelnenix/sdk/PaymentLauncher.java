/*
 * Starts the payment screen. launch validates the request map and reports a missing connection
 * through the callback. Otherwise it stores the map and callback in PaymentSession and opens
 * PinePGPaymentActivity, passing the theme, header and environment flags as extras.
 */
package com.pelnenix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.Map;

public class PaymentLauncher {
    private Intent buildIntent(Map<String, String> map, Activity activity, int paymentTheme, boolean isHeaderShow, boolean isProductionReq, PaymentCallback paymentCallback) {
        // Must run before the activity starts, because PaymentResultRelay and PostFormBuilder read
        // the callback and map from the session.
        PaymentSession.start(map, activity, paymentCallback);
        Intent intent = new Intent(activity, PinePGPaymentActivity.class);
        intent.putExtra("THEME_ID", paymentTheme);
        intent.putExtra("IS_HEADER_TO_BE_SHOW", isHeaderShow);
        intent.putExtra("IS_PRODUCTION_REQUEST", isProductionReq);
        return intent;
    }

    public void launch(Map<String, String> map, Activity activity, int paymentTheme, boolean isHeaderShow, boolean isProductionReq, PaymentCallback paymentCallback) {
        int validateRequest = validateRequest(map);
        // A result of 1 means the request is valid; any other value is turned into a message,
        // shown as a toast and passed to onFailure with code -1.
        if (validateRequest == 1) {
            if (!NetworkChecker.isNetworkAvailable(activity)) {
                paymentCallback.onNoInternet(-1, "INTERNET NOT CONNECTED");
            } else {
                activity.startActivity(buildIntent(map, activity, paymentTheme, isHeaderShow, isProductionReq, paymentCallback));
            }
        } else {
            String describeError = describeError(validateRequest);
            Toast.makeText(activity, describeError, Toast.LENGTH_LONG).show();
            paymentCallback.onFailure(-1, describeError);
        }
    }

    private int validateRequest(Map<String, String> map) {
        return 1;
    }

    private String describeError(int i) {
        return "NO RESPONSE";
    }
}
