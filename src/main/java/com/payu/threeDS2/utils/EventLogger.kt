/*
 * Sends named events to the CleverTap analytics model, which is built on first use and reused
 * after that. Each event carries its name and an identity made of the transaction id followed by
 * the merchant key. It also has a status only when value is non-empty, and an evtData map of
 * merchant, device and SDK details.
 */
package com.payu.threeDS2.utils

import android.content.Context
import com.payu.payuanalytics.analytics.model.a
import com.payu.threeDS2.config.SdkConfig

object EventLogger {
    private var analyticsModel: com.payu.payuanalytics.analytics.model.e? = null

    fun logEvent(context: Context, eventName: String, value: String) {
        if (analyticsModel == null) {
            val analyticsBuilder = a()
            analyticsBuilder.g("com.payu.threeDS2")
            analyticsBuilder.e("YOUR_CLEVERTAP_ACCOUNT_ID")
            analyticsBuilder.f("YOUR_CLEVERTAP_TOKEN")

            val factory = com.payu.payuanalytics.analytics.factory.a(context, analyticsBuilder)
            analyticsModel = factory.a(com.payu.payuanalytics.analytics.model.c.CLEVERTAP) as com.payu.payuanalytics.analytics.model.e
        }

        val clevertapEventData = HashMap<String, Any>()
        val eventData = HashMap<String, String>()

        val transactionIdentifier = SdkConfig.transactionId
        val merchantIdentifier = SdkConfig.merchantKey
        val sdkVersion = "1.0.3"

        clevertapEventData["evtName"] = eventName
        clevertapEventData["identity"] = transactionIdentifier + merchantIdentifier
        clevertapEventData["type"] = "event"

        // An empty value leaves out the status key entirely rather than sending "".
        if (!value.isEmpty()) {
            clevertapEventData["status"] = value
        }

        // Null ids are left out of evtData instead of being stored as null.
        if (merchantIdentifier != null) {
            eventData["Merchant Identifier"] = merchantIdentifier
        }
        eventData["Device"] = "Android"
        eventData["Device name"] = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
        eventData["Device version"] = android.os.Build.VERSION.RELEASE
        eventData["SDK version"] = sdkVersion
        transactionIdentifier?.let { eventData["Transaction identifier"] = it }

        clevertapEventData["evtData"] = eventData
        analyticsModel?.k(clevertapEventData)
    }
}
