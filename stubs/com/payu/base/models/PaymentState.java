// Stand-in for PayU's base SDK enum com.payu.base.models.PaymentState (not served by any registry).
package com.payu.base.models;

public enum PaymentState {
    Default,
    INTENT,
    VPAEligibility
}
