/*
 * Builds a digest for two hash types and returns null for any other. It joins ParamEncoder.pair
 * outputs in a fixed order and passes the joined text to ParamEncoder.digest. Changing the order
 * or any fixed value changes the result.
 */
package com.payu.threeDS2.utils

import com.payu.paymentparamhelper.a
import com.payu.paymentparamhelper.c

object HashGenerator {
    fun buildHash(hashType: String, hashToken: String, paymentParams: c): String? {
        // For BinInfoHash, the command value is the type's hashName. var1 and var7 are fixed, and
        // var5 is added only when siParams is non-null.
        return if (hashType == a.BinInfoHash.hashName) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(ParamEncoder.pair("key", paymentParams.key))
            stringBuilder.append(ParamEncoder.pair("hash", hashToken))
            stringBuilder.append(ParamEncoder.pair("command", hashType))
            stringBuilder.append(ParamEncoder.pair("var1", "1"))
            // An empty card bin counts as absent, so "" falls back to cardToken as var2.
            if (paymentParams.cardBin != null && paymentParams.cardBin.isNotEmpty()) {
                stringBuilder.append(ParamEncoder.pair("var2", paymentParams.cardBin))
            } else {
                stringBuilder.append(ParamEncoder.pair("var2", paymentParams.cardToken))
            }
            stringBuilder.append(ParamEncoder.pair("var7", "2.2.0"))
            if (paymentParams.siParams != null) {
                stringBuilder.append(ParamEncoder.pair("var5", "1"))
            }
            ParamEncoder.digest(stringBuilder.toString())
        } else if (hashType == a.AuthorizePaymentHash.hashName) {
            // For AuthorizePaymentHash, the joined text is key, txnid, amount, the hash token and
            // a literal empty authentication_info array.
            ParamEncoder.digest(
                ParamEncoder.pair("key", paymentParams.key) +
                        ParamEncoder.pair("txnid", paymentParams.txnId) +
                        ParamEncoder.pair("amount", paymentParams.amount) +
                        ParamEncoder.pair("hash", hashToken) +
                        ParamEncoder.pair("authentication_info", "[]")
            )
        } else {
            null
        }
    }
}
