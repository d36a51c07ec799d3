/*
 * Builds form strings as URL-encoded key=value& pairs, then trims the final ampersand once all
 * pairs are joined.
 */
package com.payu.threeDS2.utils

import java.net.URLEncoder

object ParamEncoder {
    fun pair(key: String, value: String?): String = key + "=" + URLEncoder.encode(value, "UTF-8") + "&"

    // Drops the last "&"
    fun digest(params: String): String = params.substring(0, params.length - 1)
}
