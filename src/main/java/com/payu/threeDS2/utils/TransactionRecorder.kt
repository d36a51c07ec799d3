/*
 * Copies transaction.a() and the params' key and txnId into SdkConfig's requestId, merchantKey and
 * transactionId, replacing whatever an earlier call stored.
 */
package com.payu.threeDS2.utils

import com.payu.paymentparamhelper.c
import com.payu.threeDS2.config.SdkConfig

class TransactionRecorder {
    fun record(transaction: com.payu.threedsbase.data.d, params: c) {
        SdkConfig.requestId = transaction.a()
        SdkConfig.merchantKey = params.key
        SdkConfig.transactionId = params.txnId
    }
}
