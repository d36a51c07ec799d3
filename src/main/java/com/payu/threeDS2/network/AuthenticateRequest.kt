package com.payu.threeDS2.network

import com.payu.threeDS2.utils.ParamEncoder
import java.security.MessageDigest

// The authenticate body from the client's params, and its SHA-512 hex for the merchant's hash
internal class AuthenticateRequest(val client: ThreeDsNetworkClient) {
    val body: String
    val requestHash: String

    init {
        val params = client.i()
        body = ParamEncoder.digest(
            ParamEncoder.pair("key", params.key) +
                    ParamEncoder.pair("txnid", params.txnId) +
                    ParamEncoder.pair("amount", params.amount)
        )
        // This is the SHA-512 of the body's UTF-8 bytes as 128 lowercase hex chars. The body must
        // not change afterwards, or the hash no longer matches it.
        requestHash = MessageDigest.getInstance("SHA-512").digest(body.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
