/*
 * Exercises the analytics upload path against a local MockWebServer. It first runs UploadTask with
 * a hand-made AnalyticsModel, then two models built through a(...): one posts a queued form and
 * one posts JSON with account headers. Requests are read through next, which waits up to ten
 * seconds and fails the test if none arrives.
 */
package com.payu.payuanalytics.analytics

import android.content.ContextWrapper
import com.payu.payuanalytics.analytics.factory.a
import com.payu.payuanalytics.analytics.model.AnalyticsModel
import com.payu.payuanalytics.analytics.model.c
import com.payu.payuanalytics.analytics.model.e
import com.payu.payuanalytics.analytics.model.g
import com.payu.payuanalytics.analytics.network.UploadTask
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsUploadTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun next() = server.takeRequest(10, TimeUnit.SECONDS)!!

    @Test
    fun pushSendsTheModelsRequestTellsItOfRefusedOrFailedUploadsAndClosesItsClient() {
        val calls = ArrayList<String>()
        // Records which hook UploadTask calls, so the three pushes can be checked as one ordered
        // list.
        val model = object : AnalyticsModel() {
            override fun buildRequest(builder: HttpRequestBuilder, url: String) =
                builder.apply { url(url); body = "ping" }
            override fun handleResponse(response: HttpResponse) { calls += "handled ${response.status.value}" }
            override fun onUploadFailed() { calls += "failed" }
        }
        server.enqueue(MockResponse().setBody("ok"))
        // The first push gets a 200 and reaches handleResponse. The second gets a 500 and is
        // expected to call onUploadFailed instead.
        server.enqueue(MockResponse().setResponseCode(500))
        val url = server.url("/up").toString()
        runBlocking { UploadTask(model, url, false).push() }
        assertEquals("ping", next().body.readUtf8())
        runBlocking { UploadTask(model, url, false).push() }
        // Stopping the server makes the third push fail to connect, which is also expected to end
        // in onUploadFailed.
        server.shutdown()
        runBlocking { UploadTask(model, url, false).push() }
        assertEquals(listOf("handled 200", "failed", "failed"), calls)
        // each upload's client is closed, and its engine's threads end with it
        val engineThreads = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("ktor-cio") } }
        val deadline = System.currentTimeMillis() + 10000
        while (engineThreads().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(emptyList<Thread>(), engineThreads())
    }

    @Test
    fun payuModelPostsTheQueueAsAFormAndKeepsItUntilA200() {
        val model = a(ContextWrapper(null)).a(c.PAYU_ANALYTICS) as g
        model.url = server.url("/analytics").toString()
        // The answers come in order as 500, 200, 200. Entry n:1 is sent, refused, and still
        // present in the second post next to n:2. Once that post gets a 200 the queue is emptied,
        // so the third post carries n:3 alone.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        // Decodes the form body so the JSON array can be compared as plain text.
        val sent = { URLDecoder.decode(next().body.readUtf8(), "UTF-8") }
        model.j("{\"n\":1}")
        assertEquals("command=EventAnalytics&data=[{\"n\":1}]", sent())
        model.j("{\"n\":2}")
        assertEquals("command=EventAnalytics&data=[{\"n\":1},{\"n\":2}]", sent())
        model.j("{\"n\":3}")
        assertEquals("command=EventAnalytics&data=[{\"n\":3}]", sent())
    }

    @Test
    fun clevertapModelPostsJsonWithTheAccountHeaders() {
        val builder = com.payu.payuanalytics.analytics.model.a().g("sdk").e("acc-1").f("tok-1")
        val model = a(ContextWrapper(null), builder).a(c.CLEVERTAP) as e
        model.url = server.url("/1/upload").toString()
        server.enqueue(MockResponse())
        model.k(hashMapOf("evtName" to "OTP", "evtData" to hashMapOf("Device" to "Android")))
        val request = next()
        assertEquals("acc-1", request.getHeader("X-CleverTap-Account-Id"))
        assertEquals("tok-1", request.getHeader("X-CleverTap-Passcode"))
        assertEquals("application/json", request.getHeader("Content-Type"))
        // The JSON body holds an array d whose first element carries evtName and evtData from the
        // map given to k.
        val event = JSONObject(request.body.readUtf8()).getJSONArray("d").getJSONObject(0)
        assertEquals("OTP", event.getString("evtName"))
        assertEquals("Android", event.getJSONObject("evtData").getString("Device"))
    }
}
