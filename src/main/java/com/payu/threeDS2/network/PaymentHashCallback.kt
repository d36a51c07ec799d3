/*
 * Once the hashes arrive, gets the payment post string from the collector, posts it to the payment
 * path and forwards the response to the listener.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.c

internal class PaymentHashCallback(
    private val listener: com.payu.threedsbase.interfaces.listeners.c,
    private val collector: SdkHashCollector,
    private val params: c
) : com.payu.threedsbase.interfaces.listeners.d {

    override fun onHashGenerated(hashes: HashMap<String, String>?) {
        val response = ApiRequestSender(collector.client).post(ApiRequestSender.PAYMENT_PATH, collector.postData(hashes!!, params))
        listener.b(response.a(), response.b())
    }
}
