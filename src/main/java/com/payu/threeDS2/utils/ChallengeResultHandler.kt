/*
 * Receives the challenge callbacks from the scheme SDK, logs each one with the activity, and
 * forwards it to the base listener. A completion goes to onSuccess. The others go to listener.b
 * with a code: 5 for an error event, 3 for a timeout, 4 for protocol and runtime errors. Protocol
 * and runtime errors without a message are sent with a generic text instead.
 */
package com.payu.threeDS2.utils

import android.app.Activity
import com.wibmo.threeds2.sdk.a

class ChallengeResultHandler(
    private val activity: Activity,
    private val listener: com.payu.threedsbase.interfaces.listeners.b
) : a {

    override fun a(completionEvent: com.wibmo.threeds2.sdk.event.b) {
        DeviceEventLogger.logEvent(activity, "Challenge Flow", "ThreeDS SDK Challenge Response " + completionEvent.b())
        listener.onSuccess(completionEvent.b())
    }

    override fun c(errorEvent: com.wibmo.threeds2.sdk.event.b) {
        DeviceEventLogger.logEvent(activity, "Challenge Flow", "ThreeDS SDK Challenge Response " + errorEvent.a())
        listener.b(5, errorEvent.a())
    }

    /**
     * Only records the event name in EventLogger, with an empty value. Nothing reaches the
     * listener.
     */
    override fun b(eventData: com.wibmo.threeds2.sdk.event.a) {
        EventLogger.logEvent(activity, eventData.name, "")
    }

    override fun d() {
        DeviceEventLogger.logEvent(activity, "Challenge Flow", "ThreeDS SDK Challenge Response Time out")
        listener.b(3, "Time out")
    }

    override fun e(protocolErrorEvent: com.wibmo.threeds2.sdk.event.c) {
        // Only this outcome closes the SDK before reporting. The ?. skips the close when schemeSdk
        // is already null.
        SdkManager.schemeSdk?.close()
        // Checks both the wrapped object and its message. A missing object, a null message or an
        // empty message all fall back to the generic text.
        if (protocolErrorEvent.a() != null && !protocolErrorEvent.a().b().isNullOrEmpty()) {
            DeviceEventLogger.logEvent(activity, "Challenge Flow", "ThreeDS SDK Challenge Response " + protocolErrorEvent.a().b())
            listener.b(4, protocolErrorEvent.a().b())
        } else {
            DeviceEventLogger.logEvent(activity, "Challenge Flow", "ThreeDS SDK Challenge Response ThreeDS SDK Challenge Response: Protocol error is null ")
            listener.b(4, "Something went wrong, please try again")
        }
    }

    override fun f(runtimeErrorEvent: com.wibmo.threeds2.sdk.event.d) {
        if (runtimeErrorEvent.a().isNullOrEmpty()) {
            DeviceEventLogger.logEvent(activity, "Challenge Flow", "ThreeDS SDK Challenge Response ThreeDS SDK Challenge Response: Run time error is null")
            listener.b(4, "Something went wrong, please try again")
        } else {
            DeviceEventLogger.logEvent(activity, "Challenge Flow", "ThreeDS SDK Challenge Response " + runtimeErrorEvent.a())
            listener.b(4, runtimeErrorEvent.a())
        }
    }
}
