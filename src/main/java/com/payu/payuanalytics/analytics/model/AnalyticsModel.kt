/*
 * Base for analytics uploaders. Events queue in a list guarded by synchronized blocks. Each upload
 * call launches an IO coroutine that hands the model to UploadTask one at a time under a mutex,
 * and subclasses build the body from pending(). pending() records how many events it took, and a
 * 200 response removes that many from the head of the queue, so events added in the meantime stay
 * queued.
 */
package com.payu.payuanalytics.analytics.model

import com.payu.payuanalytics.analytics.network.UploadTask
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AnalyticsModel {
    private val events = ArrayList<Any>()
    private var sent = 0
    private val uploading = Mutex()

    abstract fun buildRequest(builder: HttpRequestBuilder, url: String): HttpRequestBuilder

    // queues the event, then uploads the queue in a coroutine
    protected fun upload(event: Any, url: String) {
        synchronized(events) { events.add(event) }
        CoroutineScope(Dispatchers.IO).launch {
            uploading.withLock {
                // Rechecking inside the lock lets a coroutine skip pushing once an earlier upload
                // has already emptied the queue.
                if (synchronized(events) { events.isNotEmpty() }) UploadTask(this@AnalyticsModel, url, false).push()
            }
        }
    }

    // the queued events that the request being built sends
    protected fun pending(): List<Any> = synchronized(events) { events.toList().also { sent = it.size } }

    open fun handleResponse(response: HttpResponse) {
        if (response.status == HttpStatusCode.OK) {
            synchronized(events) { events.subList(0, sent).clear() }
        }
    }

    open fun onUploadFailed() {
        // the events stay queued for the next upload
    }
}
