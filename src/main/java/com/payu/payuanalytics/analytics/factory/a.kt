/*
 * Maps each analytics type from enum c to a new model: g takes no settings, while e gets accountId
 * and token from the optional builder, which are both null without one.
 */
package com.payu.payuanalytics.analytics.factory

import android.content.Context
import com.payu.payuanalytics.analytics.model.AnalyticsModel
import com.payu.payuanalytics.analytics.model.c
import com.payu.payuanalytics.analytics.model.e
import com.payu.payuanalytics.analytics.model.g

class a(context: Context, private val builder: com.payu.payuanalytics.analytics.model.a? = null) {
    fun a(type: c): AnalyticsModel = when (type) {
        c.PAYU_ANALYTICS -> g()
        c.CLEVERTAP -> e(builder?.accountId, builder?.token)
    }
}
