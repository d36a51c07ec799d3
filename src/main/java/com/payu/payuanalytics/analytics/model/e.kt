package com.payu.payuanalytics.analytics.model

import com.payu.payuanalytics.analytics.network.UploadTask
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

// CleverTap's upload API: the queued events go up as {"d": [...]}, the token as its passcode
class e internal constructor(private val accountId: String?, private val token: String?) : AnalyticsModel() {
    var url = "https://api.clevertap.com/1/upload"
    private val events = ArrayList<HashMap<String, Any>>()
    private var sent = 0
    private val uploading = Mutex()

    fun k(event: HashMap<String, Any>) {
        synchronized(events) { events.add(event) }
        CoroutineScope(Dispatchers.IO).launch {
            uploading.withLock {
                if (synchronized(events) { events.isNotEmpty() }) UploadTask(this@e, url, false).push()
            }
        }
    }

    override fun buildRequest(builder: HttpRequestBuilder, url: String): HttpRequestBuilder {
        val batch = synchronized(events) { events.toList() }
        sent = batch.size
        builder.url(url)
        builder.header("X-CleverTap-Account-Id", accountId)
        builder.header("X-CleverTap-Passcode", token)
        val d = JSONArray()
        batch.forEach { d.put(JSONObject(it as Map<*, *>)) }
        builder.body = TextContent(JSONObject().put("d", d).toString(), ContentType.Application.Json)
        return builder
    }

    override fun handleResponse(response: HttpResponse) {
        if (response.status == HttpStatusCode.OK) {
            synchronized(events) { events.subList(0, sent).clear() }
        }
    }

    override fun onUploadFailed() {
        // the events stay queued for the next upload
    }
}
