/*
 * Process-wide mutable settings; a non-empty baseUrl replaces the host that ApiRequestSender would
 * otherwise pick.
 */
package com.payu.threeDS2.config

object SdkConfig {
    var debugEnabled: Boolean = false
    var requestId: String? = null
    var merchantKey: String? = null
    var transactionId: String? = null

    // Empty: PayU's own hosts
    var baseUrl: String = ""
}
