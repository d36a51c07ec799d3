/*
 * Payment methods with integer codes 1 to 3; fromValue does a linear scan and returns null for any
 * other code, such as 0 or 4.
 */
package branotia;

public enum PaymentType {
    CREDIT_CARD(1),
    DEBIT_CARD(2),
    NET_BANKING(3);

    public final int value;

    PaymentType(int value) {
        this.value = value;
    }

    public static PaymentType fromValue(int value) {
        for (PaymentType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
