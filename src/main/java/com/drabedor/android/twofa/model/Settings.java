/*
 * Immutable, Serializable merchant settings: a numeric merchant id status and a registered
 * merchant id. Config reads them and returns 0 and null when no Settings object is set.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

public class Settings implements Serializable {
    public final int merchantIdStatus;
    public final String registeredMerchantId;

    public Settings(int merchantIdStatus, String registeredMerchantId) {
        this.merchantIdStatus = merchantIdStatus;
        this.registeredMerchantId = registeredMerchantId;
    }

    public int getMerchantIdStatus() {
        return merchantIdStatus;
    }

    public String getRegisteredMerchantId() {
        return registeredMerchantId;
    }
}
