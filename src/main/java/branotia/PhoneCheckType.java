/*
 * Chooses how Utils.isPhoneNumberMatch compares numbers: FULL by plain equality, HASH by SHA-256
 * hex; fromValue returns null for codes other than 1 and 2.
 */
package branotia;

public enum PhoneCheckType {
    FULL(1),
    HASH(2);

    public final int value;

    PhoneCheckType(int value) {
        this.value = value;
    }

    public static PhoneCheckType fromValue(int value) {
        for (PhoneCheckType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
