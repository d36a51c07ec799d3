/*
 * Fluent settings holder: g sets sdkName, e sets accountId and f sets token, each returning the
 * same instance for chaining.
 */
package com.payu.payuanalytics.analytics.model

class a {
    internal var sdkName: String? = null
    internal var accountId: String? = null
    internal var token: String? = null

    fun g(sdkName: String) = apply { this.sdkName = sdkName }

    fun e(accountId: String) = apply { this.accountId = accountId }

    fun f(token: String) = apply { this.token = token }
}
