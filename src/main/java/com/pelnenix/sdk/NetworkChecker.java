/*
 * Reports whether the active network exists, is available and is connected; failing any one gives
 * false, and the context must be non-null because its system service is read directly.
 */
package com.pelnenix.sdk;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkChecker {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }
}
