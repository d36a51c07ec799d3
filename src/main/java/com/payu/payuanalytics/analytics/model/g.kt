/*
 * Analytics uploader that queues string events through j and posts them as a form with a fixed
 * command field and a data field.
 */
package com.payu.payuanalytics.analytics.model

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.url
import io.ktor.http.Parameters

// PayU's analytics: the queued events go up as one form post
class g internal constructor() : AnalyticsModel() {
    var url = "https://info.payu.in/merchant/MobileAnalytics"

    fun j(event: String) = upload(event, url)

    override fun buildRequest(builder: HttpRequestBuilder, url: String): HttpRequestBuilder {
        builder.url(url)
        builder.body = FormDataContent(Parameters.build {
            append("command", "EventAnalytics")
            // Joins the raw strings into one bracketed list, so {"a":1} and {"b":2} become
            // [{"a":1},{"b":2}]; each event must already be JSON text.
            append("data", pending().joinToString(",", "[", "]"))
        })
        return builder
    }
}
