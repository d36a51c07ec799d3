/*
 * Once the hashes arrive, builds the authorize body from the authorize hash and the params and
 * posts it. The response is cached by transaction id only when response.a() is 0, and it is
 * forwarded to the listener either way.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.a
import com.payu.paymentparamhelper.c
import com.payu.threeDS2.utils.HashGenerator

internal class AuthorizeHashCallback(
    private val listener: com.payu.threedsbase.interfaces.listeners.c,
    private val cache: ResultCache,
    private val params: c
) : com.payu.threedsbase.interfaces.listeners.d {

    override fun onHashGenerated(hashes: HashMap<String, String>?) {
        val body = HashGenerator.buildHash(a.AuthorizePaymentHash.hashName, hashes!![a.AuthorizePaymentHash.hashName]!!, params)
        val response = ApiRequestSender(cache.client).post(ApiRequestSender.AUTHORIZE_PATH, body)
        if (response.a() == 0) cache.save(params, response)
        listener.b(response.a(), response.b())
    }
}
