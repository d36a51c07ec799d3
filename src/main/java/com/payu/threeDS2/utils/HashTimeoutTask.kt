/*
 * Runs once when the 10-second hash timer fires. If no hash has arrived yet, it posts "Hash not
 * received" with code 1 to the listener on the main thread. It locks the same flag object as
 * TimeoutAwareHashCallback, so only one of the two can go ahead.
 */
package com.payu.threeDS2.utils

import android.os.Handler
import android.os.Looper
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class HashTimeoutTask(
    private val timedOut: Ref.BooleanRef,
    private val hashReceived: Ref.BooleanRef,
    private val listener: com.payu.threedsbase.interfaces.listeners.c
) : TimerTask() {

    override fun run() {
        synchronized(timedOut) {
            if (!timedOut.element && !hashReceived.element) {
                Handler(Looper.getMainLooper()).post { reportTimeout(listener) }
            }
            // Set even after a hash has arrived. This stops any later hash callback from running.
            timedOut.element = true
        }
    }

    companion object {
        private fun reportTimeout(listener: com.payu.threedsbase.interfaces.listeners.c) {
            listener.b(1, "Hash not received")
        }
    }
}
