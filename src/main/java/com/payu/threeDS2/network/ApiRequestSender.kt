/*
 * Posts form-encoded bodies over HTTPS to a path on the chosen host and turns the outcome into a
 * ThreeDSResponse. send builds its body with HashGenerator and hands both response parts to the
 * listener. The hash callbacks call post directly with their own paths. In post, any exception
 * becomes a -1 response instead of propagating.
 */
package com.payu.threeDS2.network

import com.payu.threeDS2.config.SdkConfig
import com.payu.threeDS2.utils.HashGenerator
import com.payu.threedsbase.data.ThreeDSResponse
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

// The one place that posts to PayU: answers code 0 with the body, else the HTTP code (or -1) with the message
internal class ApiRequestSender(private val client: ThreeDsNetworkClient) {

    fun send(request: com.payu.threedsbase.data.apiRequest.a, listener: com.payu.threedsbase.interfaces.listeners.c) {
        val response = post(WEB_SERVICE_PATH, HashGenerator.buildHash(request.a(), request.b(), client.i()))
        listener.b(response.a(), response.b())
    }

    fun post(path: String, body: String?): ThreeDSResponse {
        var connection: HttpsURLConnection? = null
        return try {
            // The host is chosen in order: a non-empty SdkConfig.baseUrl wins; otherwise
            // client.n() returning true picks the production host and false picks the test host.
            val host = if (SdkConfig.baseUrl.isNotEmpty()) SdkConfig.baseUrl else if (client.n()) PRODUCTION_HOST else TEST_HOST
            connection = URL(host + path).openConnection() as HttpsURLConnection
            // Each connection uses TlsSocketFactory in place of the default socket factory.
            connection.sslSocketFactory = TlsSocketFactory()
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body!!.toByteArray()) }
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                ThreeDSResponse(0, connection.inputStream.bufferedReader().use { it.readText() }, null)
            } else {
                // A non-200 response returns the HTTP status code with its reason phrase instead
                // of the body, for example 500 with its message.
                ThreeDSResponse(connection.responseCode, connection.responseMessage, null)
            }
        } catch (e: Exception) {
            ThreeDSResponse(-1, e.message, null)
        } finally {
            // Disconnect runs after success and failure alike; connection stays null if opening
            // the URL failed.
            connection?.disconnect()
        }
    }

    companion object {
        const val PRODUCTION_HOST = "https://secure.payu.in"
        const val TEST_HOST = "https://test.payu.in"
        const val WEB_SERVICE_PATH = "/merchant/postservice.php?form=2"
        const val AUTHORIZE_PATH = "/AuthorizeTransaction.php"
        const val AUTHENTICATE_PATH = "/AuthenticateTransaction.php"
        const val PAYMENT_PATH = "/_payment"
    }
}
