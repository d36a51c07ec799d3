/*
 * Uploads one analytics model: the model builds the POST request, a fresh Ktor client sends it,
 * and the model handles the response. Any exception in that chain, including one from the model's
 * own handling, triggers onUploadFailed.
 */
package com.payu.payuanalytics.analytics.network

import com.payu.payuanalytics.analytics.model.AnalyticsModel

import io.ktor.client.HttpClient
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

internal class UploadTask(
    val model: AnalyticsModel,
    val url: String,
    private val loggingEnabled: Boolean,
) {

    suspend fun push() {
        runCatching {
            logLongMessage(url)
            val client = HttpClient {
                ClientConfigurator(this)
            }
            // use closes the client after the post, so each push creates and disposes of its own
            // client.
            val response = client.use {
                it.post<HttpResponse>(
                    model.buildRequest(
                        HttpRequestBuilder(),
                        url
                    )
                )
            }
            model.handleResponse(response)
        }.onFailure {
            // the model is only told about uploads that did not go through
            model.onUploadFailed()
        }
    }

    private fun logLongMessage(str: String) {
        if (loggingEnabled) {
            // Logs in 4000-character slices by recursion; for example, 9000 characters print as
            // 4000, 4000 and 1000.
            if (str.length > 4000) {
                Logger.DEFAULT.log("KMM LOG FINAL" + str.substring(0, 4000))
                logLongMessage(str.substring(4000))
            } else
                Logger.DEFAULT.log("KMM LOG FINAL$str")
        }
    }
}
