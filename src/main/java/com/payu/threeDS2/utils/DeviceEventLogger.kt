/*
 * Builds one JSON record per event and hands it to an analytics model from the factory. The record
 * holds a timestamp, the calling class, the SDK and app versions, the transaction and merchant
 * ids, and a device summary. The model and the application context are created on the first call
 * and reused after that. Every call still reads the memory info through the activity it is given.
 */
package com.payu.threeDS2.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.payu.payuanalytics.analytics.factory.a
import com.payu.threeDS2.config.SdkConfig
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeviceEventLogger {
    private var analytics: com.payu.payuanalytics.analytics.model.g? = null
    private var applicationContext: Context? = null

    fun logEvent(context: Activity, eventName: String, value: String) {
        if (analytics == null) {
            applicationContext = context.applicationContext
            analytics = a(context).a(com.payu.payuanalytics.analytics.model.c.PAYU_ANALYTICS) as com.payu.payuanalytics.analytics.model.g
        }
        val analyticModel = JSONObject()
        analyticModel.put("ts", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
        analyticModel.put("sdkIntegration", getCallerClassName())
        val sdkVersion = "1.0.3"
        analyticModel.put("SDK version", sdkVersion)
        // Uses the context stored on the first call, not the activity passed in now.
        analyticModel.put("application_version", applicationContext?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName })
        analyticModel.put("loggingSDK", "com.payu.threeDS2 " + sdkVersion)
        analyticModel.put("txnid", SdkConfig.transactionId)
        analyticModel.put("merchant_key", SdkConfig.merchantKey)

        val model = android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL + "_"
        val version = android.os.Build.VERSION.SDK_INT
        val actManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        // Dividing bytes by 1048576 gives whole MiB, and the percentage is floored. For example,
        // 1536 free of 4096 total gives 37, so device_details reads "maker_model_33_37%".
        val totalMemory = memInfo.totalMem / 1048576L
        val ram = memInfo.availMem / 1048576L
        val percentAvailable = ram * 100 / totalMemory
        analyticModel.put("device_details", "$model${version}_$percentAvailable%")
        analyticModel.put("event_key", eventName)
        analyticModel.put("event_value", value)
        analytics?.j(analyticModel.toString())
    }

    /**
     * Walks the whole stack and keeps the last frame whose class name contains "com.payu". Stack
     * traces list the current frame first, so this is the outermost matching caller. Returns null
     * if no frame matches.
     */
    fun getCallerClassName(): String? {
        val stElements = Thread.currentThread().stackTrace
        var callerClassName: String? = null
        for (element in stElements) {
            if (element.className.contains("com.payu")) {
                callerClassName = element.className
            }
        }
        return callerClassName
    }
}
