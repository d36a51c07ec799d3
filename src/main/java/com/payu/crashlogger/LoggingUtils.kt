/*
 * Writes debug-level messages to Logcat under one fixed tag.
 */
package com.payu.crashlogger

import android.util.Log

object LoggingUtils {
    private const val LOG_TAG = "PayUCrashLogger"

    fun logMessage(message: String) {
        Log.d(LOG_TAG, message)
    }
}
