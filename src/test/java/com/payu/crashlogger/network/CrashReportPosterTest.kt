/*
 * Sends crash payloads through CrashReportPoster.postToServer to a local HTTPS MockWebServer. It
 * checks the request that goes out and what comes back for a good answer, a refused answer and a
 * non-JSON answer.
 */
package com.payu.crashlogger.network

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
class CrashReportPosterTest {
    private val server = MockWebServer()

    @Before
    fun startHttpsServer() {
        server.start()
        // The certificate names the server's host so hostname checking passes. The server presents
        // it, and the process-wide HttpsURLConnection default is replaced with a factory that
        // trusts only this certificate.
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName(server.hostName).build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory()
        )
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun postsThePayloadAndReturnsTheAnswer() {
        server.enqueue(MockResponse().setBody("{\"id\":\"e1\"}"))
        // The returned object is the answer body parsed as JSON, and key1 turns up as sentry_key
        // in the auth header.
        val answer = CrashReportPoster.postToServer(server.url("/api/1/store/").toString(), JSONObject("{\"level\":\"error\"}"), 5000, "key1")

        assertEquals("e1", answer!!.getString("id"))
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("{\"level\":\"error\"}", request.body.readUtf8())
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"))
        assertEquals("Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.3,sentry_key=key1", request.getHeader("X-Sentry-Auth"))
    }

    @Test
    fun aRefusedPostReturnsThePayloadAnUnreadableAnswerNothing() {
        server.enqueue(MockResponse().setResponseCode(500))
        val payload = JSONObject("{\"level\":\"error\"}")
        // On a 500, the very same payload instance comes back, which assertSame checks by
        // identity.
        assertSame(payload, CrashReportPoster.postToServer(server.url("/").toString(), payload, -1, "key1"))
        server.enqueue(MockResponse().setBody("stored"))
        // A 200 whose body is not JSON is expected to give an empty JSONObject rather than null.
        assertEquals(0, CrashReportPoster.postToServer(server.url("/").toString(), payload, -1, "key1")!!.length())
    }
}
