// Stand-in for PayU's 3DS base SDK enum com.payu.threedsbase.enums.AssuranceLevel (not served by any registry).
package com.payu.threedsbase.enums;

public enum AssuranceLevel {
    LOW,
    MEDIUM,
    HIGH
}
