/*
 * Turns a list of k entries into SchemeInfo objects in the same order. Each c() value of LOW,
 * MEDIUM or HIGH maps to the AssuranceLevel of the same name, and an empty list yields an empty
 * ArrayList.
 */
package com.payu.threeDS2.utils

import com.payu.threedsbase.data.SchemeInfo
import com.payu.threedsbase.enums.AssuranceLevel
import com.wibmo.threeds2.sdk.cfg.j
import com.wibmo.threeds2.sdk.cfg.k

object ConfigMapper {
    fun mapSchemes(schemes: List<k>): ArrayList<SchemeInfo> {
        val schemeSet = ArrayList<SchemeInfo>()
        for (scheme in schemes) {
            val level = when (scheme.c()) {
                j.LOW -> AssuranceLevel.LOW
                j.MEDIUM -> AssuranceLevel.MEDIUM
                j.HIGH -> AssuranceLevel.HIGH
            }
            schemeSet.add(SchemeInfo(scheme.a(), scheme.b(), level))
        }
        return schemeSet
    }
}
