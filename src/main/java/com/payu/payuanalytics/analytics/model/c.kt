/*
 * Selects which analytics model the factory creates.
 */
package com.payu.payuanalytics.analytics.model

enum class c {
    PAYU_ANALYTICS,
    CLEVERTAP
}
