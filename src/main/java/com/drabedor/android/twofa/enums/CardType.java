/*
 * Card networks with integer codes; getCardType maps 1 to VISA, 2 to MASTERCARD and any other code
 * to null.
 */
package com.drabedor.android.twofa.enums;

public enum CardType {
    VISA(1),
    MASTERCARD(2);

    public final int value;

    CardType(int value) {
        this.value = value;
    }

    public static CardType getCardType(int value) {
        for (CardType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
