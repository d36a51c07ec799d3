/*
 * Analytics uploader that queues map events through k and sends them as a JSON object whose "d"
 * array holds one object per event. accountId and token go out as request headers.
 */
package com.payu.payuanalytics.analytics.model

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import org.json.JSONArray
import org.json.JSONObject

// CleverTap's upload API: the queued events go up as {"d": [...]}, the token as its passcode
class e internal constructor(private val accountId: String?, private val token: String?) : AnalyticsModel() {
    var url = "https://api.clevertap.com/1/upload"

    fun k(event: HashMap<String, Any>) = upload(event, url)

    override fun buildRequest(builder: HttpRequestBuilder, url: String): HttpRequestBuilder {
        builder.url(url)
        builder.header("X-CleverTap-Account-Id", accountId)
        builder.header("X-CleverTap-Passcode", token)
        val d = JSONArray()
        // Each queued item must be a Map, which k guarantees, or the cast throws.
        pending().forEach { d.put(JSONObject(it as Map<*, *>)) }
        builder.body = TextContent(JSONObject().put("d", d).toString(), ContentType.Application.Json)
        return builder
    }
}
