/*
 * Once the hashes arrive, appends requestId and the authenticate hash to the prepared authenticate
 * body, posts it to the authenticate path with the request's client, and forwards the result to
 * the listener.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.a
import com.payu.threeDS2.utils.ParamEncoder

internal class AuthenticateHashCallback(
    private val listener: com.payu.threedsbase.interfaces.listeners.c,
    private val request: AuthenticateRequest,
    private val requestId: String?
) : com.payu.threedsbase.interfaces.listeners.d {

    override fun onHashGenerated(hashes: HashMap<String, String>?) {
        val hash = hashes!![a.AuthenticatePaymentHash.hashName]
        val body = request.body + "&" + ParamEncoder.digest(ParamEncoder.pair("requestId", requestId) + ParamEncoder.pair("hash", hash))
        val response = ApiRequestSender(request.client).post(ApiRequestSender.AUTHENTICATE_PATH, body)
        listener.b(response.a(), response.b())
    }
}
