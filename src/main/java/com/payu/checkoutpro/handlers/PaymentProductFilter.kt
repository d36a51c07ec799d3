/*
 * Filters payment data: one check accepts a payment state only if it equals the name of one of
 * three PaymentState constants, and the other removes, in place, every product whose code is not
 * in the allowed list.
 */
package com.payu.checkoutpro.handlers

import com.payu.base.models.PaymentState
import com.payu.india.Model.PaymentProductDetails
import com.payu.india.Model.PaymentStateDetails

object PaymentProductFilter {

    fun isEligibleState(paymentStateDetails: PaymentStateDetails): Boolean {
        return arrayOf(
            PaymentState.Default.name,
            PaymentState.INTENT.name,
            PaymentState.VPAEligibility.name
        ).contains(paymentStateDetails.paymentState)
    }

    fun filterProducts(list: ArrayList<*>, allowedProductCodes: Array<String>) {
        if (list.size > 0) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Each element is cast to PaymentProductDetails, so an element of any other type
                // throws.
                if (!allowedProductCodes.contains((item as PaymentProductDetails).productCode)) {
                    iterator.remove()
                }
            }
        }
    }
}
