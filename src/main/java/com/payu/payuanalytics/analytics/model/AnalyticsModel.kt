package com.payu.payuanalytics.analytics.model

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

abstract class AnalyticsModel {
    abstract fun buildRequest(builder: HttpRequestBuilder, url: String): HttpRequestBuilder

    abstract fun handleResponse(response: HttpResponse)

    abstract fun onUploadFailed()
}
