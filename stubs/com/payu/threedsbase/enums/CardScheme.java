// Stand-in for PayU's 3DS base SDK enum com.payu.threedsbase.enums.CardScheme (not served by any registry).
package com.payu.threedsbase.enums;

public enum CardScheme {
    VISA,
    MASTERCARD,
    RUPAY
}
