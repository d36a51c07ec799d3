/*
 * Wraps a hash callback so it runs only if the hash arrives before HashTimeoutTask has fired.
 * Under the shared lock, it marks the hash as received, which stops a later timer from reporting a
 * timeout.
 */
package com.payu.threeDS2.utils

import kotlin.jvm.internal.Ref

class TimeoutAwareHashCallback(
    private val timeoutFlag: Ref.BooleanRef,
    private val callback: com.payu.threedsbase.interfaces.listeners.d,
    private val receivedFlag: Ref.BooleanRef
) : com.payu.threedsbase.interfaces.listeners.d {

    override fun onHashGenerated(hashes: HashMap<String?, String?>?) {
        val timedOut = synchronized(timeoutFlag) {
            receivedFlag.element = true
            timeoutFlag.element
        }
        if (!timedOut) {
            callback.onHashGenerated(hashes)
        }
    }
}
