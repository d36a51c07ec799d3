/*
 * Immutable setup values read through accessor functions; production defaults to false and
 * customization to null.
 */
package com.payu.threeDS2.config

class ThreeDS2Config(
    private val merchantId: String?,
    private val merchantName: String?,
    private val production: Boolean = false,
    private val customization: Any? = null
) {
    fun merchantId(): String? = merchantId

    fun merchantName(): String? = merchantName

    fun customization(): Any? = customization

    fun isProduction(): Boolean = production
}
