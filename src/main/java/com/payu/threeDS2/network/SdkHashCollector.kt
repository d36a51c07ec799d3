package com.payu.threeDS2.network

import com.payu.paymentparamhelper.a
import com.payu.paymentparamhelper.c

// Puts the merchant's payment hash on the params and gives the payment post string
internal class SdkHashCollector(val client: ThreeDsNetworkClient) {

    fun postData(hashes: HashMap<String, String>, params: c): String {
        // This changes the caller's params. A missing payment hash sets the hash to null.
        params.hash = hashes[a.PaymentHash.hashName]
        return com.payu.paymentparamhelper.d(params, "CC").paymentPostParams.getResult()
    }
}
