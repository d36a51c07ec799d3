package com.payu.payuanalytics.analytics.model

import com.payu.payuanalytics.analytics.network.UploadTask
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// PayU's analytics: the queued events go up as one form post
class g internal constructor() : AnalyticsModel() {
    var url = "https://info.payu.in/merchant/MobileAnalytics"
    private val events = ArrayList<String>()
    private var sent = 0
    private val uploading = Mutex()

    fun j(event: String) {
        synchronized(events) { events.add(event) }
        CoroutineScope(Dispatchers.IO).launch {
            uploading.withLock {
                if (synchronized(events) { events.isNotEmpty() }) UploadTask(this@g, url, false).push()
            }
        }
    }

    override fun buildRequest(builder: HttpRequestBuilder, url: String): HttpRequestBuilder {
        val batch = synchronized(events) { events.toList() }
        sent = batch.size
        builder.url(url)
        builder.body = FormDataContent(Parameters.build {
            append("command", "EventAnalytics")
            append("data", batch.joinToString(",", "[", "]"))
        })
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
