/*
 * Immutable, Serializable order details; here this is just the phone number that
 * Config.getPhoneNumber returns.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

public class OrderData implements Serializable {
    public final String phoneNumber;

    public OrderData(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
