/*
 * Posts a JSON payload over HTTPS with a Sentry auth header and reports the outcome as a
 * JSONObject. Writing the request and reading the answer sit in separate try blocks, and a failed
 * write leaves conn null, so no read is attempted. A non-200 status returns the original payload,
 * a readable 200 returns the parsed body, and a failed write, status check or parse returns an
 * empty JSONObject.
 */
package com.payu.crashlogger.network

import com.payu.crashlogger.LoggingUtils
import org.json.JSONObject

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

import javax.net.ssl.HttpsURLConnection

object CrashReportPoster {
    fun postToServer(
        url: String,
        payload: JSONObject?,
        timeout: Int,
        sentryKey: String
    ): JSONObject? {
        var conn: HttpsURLConnection? = null
        // A null payload gives a null body, so no Content-Length is set and nothing is written.
        val body = payload?.toString()?.toByteArray(Charsets.UTF_8)
        var response: JSONObject? = JSONObject()
        try {
            conn = (URL(url).openConnection() as HttpsURLConnection)
            conn.doOutput = true
            conn.requestMethod = "POST"
            // -1 keeps the default connect timeout; the read timeout is never set.
            if (timeout != -1) {
                conn.connectTimeout = timeout
            }
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.setRequestProperty(
                "X-Sentry-Auth",
                "Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.3,sentry_key=$sentryKey"
            )
            if (body != null) {
                // This is the byte count of the UTF-8 encoding, not the character count; for
                // example, {"a":"é"} is 9 characters but 10 bytes.
                conn.setRequestProperty("Content-Length", body.size.toString())
                conn.outputStream.use { it.write(body) }
            }

        } catch (ex: Exception) {
            // a request that could not be fully written is treated as having no connection
            conn?.disconnect()
            conn = null
            LoggingUtils.logMessage("Ex ${ex.message}")
        }
        if (conn != null) {
            try {
                LoggingUtils.logMessage("Http Call to Server")
                if (conn.responseCode != 200) {
                    LoggingUtils.logMessage("Error ")
                    // The finally block still disconnects before this return, and the payload
                    // returned may be null.
                    return payload
                } else {
                    val br = BufferedReader(InputStreamReader(BufferedInputStream(conn.inputStream)))
                    val inputLine = StringBuilder()
                    br.forEachLine { line -> inputLine.append(line) }
                    val data = inputLine.toString()
                    // Assigned only once parsing succeeds, so a malformed body leaves the initial
                    // empty object.
                    response = JSONObject(data)
                    LoggingUtils.logMessage("Data $data")
                    LoggingUtils.logMessage("response $response")
                    LoggingUtils.logMessage("Http Response ${conn.responseCode}")
                }
            } catch (ex: Exception) {
                // an answer that could not be read is treated like a post that was not written
                LoggingUtils.logMessage("Ex ${ex.message}")
            } finally {
                conn.disconnect()
            }
        } else {
            LoggingUtils.logMessage("Http null")
        }
        return response
    }
}
