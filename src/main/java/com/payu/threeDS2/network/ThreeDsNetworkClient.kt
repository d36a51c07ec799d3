/*
 * Implements the abstract client a for the 3DS2 flow, connecting its requests to hash generation,
 * the SDK objects held in SdkManager, two analytics loggers and a file download. Every
 * hash-requesting method follows one pattern: it builds a hash request map, starts a 10-second
 * Timer running HashTimeoutTask, and hands the map to the listener wrapped in a
 * TimeoutAwareHashCallback. The two BooleanRefs they share let exactly one of two things happen:
 * the timeout report or the real hash callback. The activity given to p must be set before o or g
 * run, because both read it.
 */
package com.payu.threeDS2.network

import android.app.Activity
import android.content.Context
import com.payu.threeDS2.config.SdkConfig
import com.payu.threeDS2.config.ThreeDS2Config
import com.payu.threeDS2.utils.ChallengeResultHandler
import com.payu.threeDS2.utils.DeviceEventLogger
import com.payu.threeDS2.utils.EventLogger
import com.payu.threeDS2.utils.HashTimeoutTask
import com.payu.threeDS2.utils.SdkManager
import com.payu.threeDS2.utils.TimeoutAwareHashCallback
import com.payu.threeDS2.utils.TransactionRecorder
import com.payu.threedsbase.data.a
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Timer
import java.util.zip.GZIPInputStream
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref

class ThreeDsNetworkClient(
    private val config: ThreeDS2Config
) : a(config) {

    /**
     * Assigned only in p. Reading it earlier throws UninitializedPropertyAccessException, which
     * affects o and g.
     */
    private lateinit var activity: Activity

    override fun p(activity: Activity) {
        this.activity = activity
    }

    override fun m(): Boolean = SdkConfig.debugEnabled

    override fun n(): Boolean = config.isProduction()

    /**
     * Clears both SdkManager references. While schemeSdk stays null, k takes its error path and
     * reports code 2.
     */
    override fun c() {
        SdkManager.sdkInstance = null
        SdkManager.schemeSdk = null
    }

    override fun o(event: String, data: String) {
        DeviceEventLogger.logEvent(activity, event, data)
    }

    override fun r(transaction: com.payu.threedsbase.data.d) {
        TransactionRecorder().record(transaction, this.i())
    }

    /**
     * Checks ResultCache for the current post params first. If load returns a non-null a(), both
     * parts go straight to listener.b and no hash is requested. Otherwise the AuthorizePaymentHash
     * result goes to AuthorizeHashCallback together with the same cache and params.
     */
    override fun b(listener: com.payu.threedsbase.interfaces.listeners.c) {
        val cache = ResultCache(this)
        val paymentPostParams = this.i()
        val cachedResponse = cache.load(paymentPostParams)
        if (cachedResponse.a() != null) {
            listener.b(cachedResponse.a(), cachedResponse.b())
            return
        }
        val hashListener = AuthorizeHashCallback(listener, cache, paymentPostParams)
        val hashMap = com.payu.paymentparamhelper.b().a(com.payu.paymentparamhelper.a.AuthorizePaymentHash, paymentPostParams)
        // Both refs are read and written under a lock on hashTimedOut, in both HashTimeoutTask and
        // TimeoutAwareHashCallback. Whichever of the two runs first decides the outcome.
        val hashTimedOut = Ref.BooleanRef()
        val hashReceived = Ref.BooleanRef()
        // After 10000 ms with no hash, HashTimeoutTask posts code 1 to the main thread, and any
        // hash that arrives later is dropped.
        Timer().schedule(HashTimeoutTask(hashTimedOut, hashReceived, listener), 10000L)
        listener.a(hashMap, TimeoutAwareHashCallback(hashTimedOut, hashListener, hashReceived))
    }

    /**
     * Unlike b, l and f, this hash request is built from the merchant key, the request id and
     * AuthenticateRequest's requestHash rather than from the post params. requestId is read once,
     * so AuthenticateHashCallback gets the same value that went into the hash.
     */
    override fun a(listener: com.payu.threedsbase.interfaces.listeners.c) {
        val authenticateRequest = AuthenticateRequest(this)
        val requestId = SdkConfig.requestId
        val hashListener = AuthenticateHashCallback(listener, authenticateRequest, requestId)
        val hashMap = com.payu.paymentparamhelper.b()
            .c(SdkConfig.merchantKey, requestId, authenticateRequest.requestHash, com.payu.paymentparamhelper.a.AuthenticatePaymentHash)
        val hashTimedOut = Ref.BooleanRef()
        val hashReceived = Ref.BooleanRef()
        Timer().schedule(HashTimeoutTask(hashTimedOut, hashReceived, listener), 10000L)
        listener.a(hashMap, TimeoutAwareHashCallback(hashTimedOut, hashListener, hashReceived))
    }

    /**
     * Same timeout pattern as b, but with no cache lookup. The PaymentHash result goes to
     * PaymentHashCallback along with SdkHashCollector.
     */
    override fun l(listener: com.payu.threedsbase.interfaces.listeners.c) {
        val hashCollector = SdkHashCollector(this)
        val paymentPostParams = this.i()
        val hashListener = PaymentHashCallback(listener, hashCollector, paymentPostParams)
        val hashMap = com.payu.paymentparamhelper.b().a(com.payu.paymentparamhelper.a.PaymentHash, paymentPostParams)
        val hashTimedOut = Ref.BooleanRef()
        val hashReceived = Ref.BooleanRef()
        Timer().schedule(HashTimeoutTask(hashTimedOut, hashReceived, listener), 10000L)
        listener.a(hashMap, TimeoutAwareHashCallback(hashTimedOut, hashListener, hashReceived))
    }

    override fun d(scheme: com.payu.threedsbase.enums.CardScheme): com.payu.threedsbase.data.ThreeDSResponse =
        SdkManager.generatePArq(scheme)

    override fun j(context: Activity): com.payu.threedsbase.data.ThreeDSResponse =
        SdkManager.initSdk(context, config)

    /**
     * Runs the challenge through SdkManager.schemeSdk, and ChallengeResultHandler receives the
     * outcome. If schemeSdk is null, the method logs, reports code 2 at once and returns.
     */
    override fun k(context: Activity, challengeDetails: com.payu.threedsbase.data.b, listener: com.payu.threedsbase.interfaces.listeners.b) {
        if (SdkManager.schemeSdk == null) {
            DeviceEventLogger.logEvent(context, "ThreeDS SDK", "Error while creating transaction to generate device details, please try again.")
            listener.b(2, "Error while creating transaction to generate device details, please try again.")
            return
        }
        val challengeParameters = com.wibmo.threeds2.sdk.cfg.e().apply {
            this.g(challengeDetails.a())
            this.h(challengeDetails.b())
            this.i(challengeDetails.c())
            this.f(challengeDetails.d())
        }

        // Logged to both channels. The EventLogger call uses an empty value, so no status field is
        // sent.
        DeviceEventLogger.logEvent(context, "Challenge Flow", "Challenge Flow Initiated")
        EventLogger.logEvent(context, "THREEDS_ACS_INITIATED", "")
        SdkManager.schemeSdk!!.a(context, challengeParameters, ChallengeResultHandler(context, listener), 5)
    }

    /**
     * The general form of the pattern for any hash type. Timeouts are reported to listener, while
     * HashCallback passes the finished post data to callback.
     */
    override fun f(hashType: com.payu.paymentparamhelper.a, listener: com.payu.threedsbase.interfaces.listeners.c, callback: com.payu.threedsbase.interfaces.listeners.a) {
        val paymentPostParams = this.i()
        val hashListener = HashCallback(hashType, this, callback)
        val hashMap = com.payu.paymentparamhelper.b().a(hashType, paymentPostParams)
        val hashTimedOut = Ref.BooleanRef()
        val hashReceived = Ref.BooleanRef()
        Timer().schedule(HashTimeoutTask(hashTimedOut, hashReceived, listener), 10000L)
        listener.a(hashMap, TimeoutAwareHashCallback(hashTimedOut, hashListener, hashReceived))
    }

    override fun e(request: com.payu.threedsbase.data.apiRequest.a, listener: com.payu.threedsbase.interfaces.listeners.c) {
        ApiRequestSender(this).send(request, listener)
    }

    // Downloads a gzip-compressed file and stores it unpacked as "initialize" in app storage; failures are ignored.
    override fun g(url: String?) {
        var httpsUrlConnection: HttpsURLConnection? = null
        try {
            var gzip: GZIPInputStream? = null
            var output: FileOutputStream? = null
            httpsUrlConnection = URL(url).openConnection() as HttpsURLConnection
            httpsUrlConnection.requestMethod = "GET"
            httpsUrlConnection.sslSocketFactory = TlsSocketFactory()
            httpsUrlConnection.setRequestProperty("Accept-Charset", "UTF-8")
            // Only an HTTP 200 response is read. Any other code returns without touching the
            // stored file.
            if (httpsUrlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                try {
                    // The GZIPInputStream constructor reads the gzip header. A stream that isn't
                    // gzip throws here, before openFileOutput, so an earlier "initialize" file is
                    // left as it was.
                    gzip = GZIPInputStream(httpsUrlConnection.inputStream)
                    val buffer = ByteArray(1024)
                    var len: Int
                    // Without MODE_APPEND, this replaces any earlier "initialize" content.
                    output = activity.openFileOutput("initialize", Context.MODE_PRIVATE)
                    // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                    // decompressed data.
                    while (gzip.read(buffer).also { len = it } > 0) {
                        output.write(buffer, 0, len)
                    }
                } catch (e: IOException) {
                    // The finally blocks still run after this return, closing both streams and
                    // then disconnecting.
                    return
                } finally {
                    gzip?.close()
                    output?.close()
                }

            }
        } catch (e: Exception) {
        } finally {
            httpsUrlConnection?.disconnect()
        }

    }

    /**
     * Completes a request started by f. It puts the hash of the requested type into the post
     * params, clears sdkInfo, and appends this SDK's platform entry to sdkPlatformData. It then
     * passes getResult() of the built post data, made with "CC", to listener.a.
     */
    private class HashCallback(
        private val paymentHashType: com.payu.paymentparamhelper.a,
        private val client: ThreeDsNetworkClient,
        private val listener: com.payu.threedsbase.interfaces.listeners.a
    ) : com.payu.threedsbase.interfaces.listeners.d {
        override fun onHashGenerated(hashes: HashMap<String, String>?) {
            // Looked up by the type's hashName. If that key is missing, hash is set to null.
            val hash = hashes!![paymentHashType.hashName]
            val paymentPostParams = client.i()
            paymentPostParams!!.hash = hash
            paymentPostParams.sdkInfo = null

            val sdkPlatformData = paymentPostParams.sdkPlatformData
            var platformArray = JSONArray()
            val platformInfo = JSONObject()
            try {
                // Existing entries are kept and this one is appended, so a one-element array
                // becomes two elements. If sdkPlatformData is not valid JSON, the catch leaves
                // platformArray empty, and the field becomes "[]".
                platformArray = if (sdkPlatformData == null) JSONArray() else JSONArray(sdkPlatformData)
                platformInfo.put("platform", "android")
                platformInfo.put("name", "ThreeDS")
                platformInfo.put("version", "1.0.3")
                platformArray.put(platformInfo)
            } catch (e: JSONException) {
            }
            paymentPostParams.sdkPlatformData = platformArray.toString()
            val postData = com.payu.paymentparamhelper.d(paymentPostParams, "CC").paymentPostParams

            listener.a(postData.getResult())
        }

    }
}
