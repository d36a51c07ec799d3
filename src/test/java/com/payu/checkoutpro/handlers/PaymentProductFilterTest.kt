/*
 * Checks PaymentProductFilter's two rules: which payment state names count as eligible, and
 * in-place filtering of a product list by allowed codes.
 */
package com.payu.checkoutpro.handlers

import com.payu.india.Model.PaymentProductDetails
import com.payu.india.Model.PaymentStateDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentProductFilterTest {

    private fun state(name: String) = PaymentStateDetails().apply { paymentState = name }

    private fun product(code: String) = PaymentProductDetails().apply { productCode = code }

    @Test
    fun eligibleStates() {
        listOf("Default", "INTENT", "VPAEligibility").forEach { assertTrue(PaymentProductFilter.isEligibleState(state(it))) }
        assertFalse(PaymentProductFilter.isEligibleState(state("COLLECT")))
    }

    @Test
    fun keepsOnlyAllowedProductCodes() {
        val products = arrayListOf(product("UPI"), product("EMI"), product("CC"))
        PaymentProductFilter.filterProducts(products, arrayOf("CC", "UPI"))
        // filterProducts changes the passed list itself. EMI is dropped and the survivors keep
        // their list order, UPI before CC, even though the allowed array names CC first.
        assertEquals(listOf("UPI", "CC"), products.map { it.productCode })
    }
}
