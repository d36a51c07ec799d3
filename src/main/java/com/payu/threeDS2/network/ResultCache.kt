/*
 * Results live in a companion map shared by every ResultCache instance; loading an unknown txnId
 * gives ThreeDSResponse(null, null, null) rather than null.
 */
package com.payu.threeDS2.network

import com.payu.paymentparamhelper.c
import com.payu.threedsbase.data.ThreeDSResponse

// Authorize results by transaction id
internal class ResultCache(val client: ThreeDsNetworkClient) {

    fun load(params: c): ThreeDSResponse = results[params.txnId] ?: ThreeDSResponse(null, null, null)

    fun save(params: c, response: ThreeDSResponse) {
        results[params.txnId] = response
    }

    companion object {
        private val results = HashMap<String?, ThreeDSResponse>()
    }
}
