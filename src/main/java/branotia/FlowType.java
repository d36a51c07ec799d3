/*
 * Request flow kinds with integer codes that fromValue maps back; an unknown code such as 2 gives
 * null.
 */
package branotia;

public enum FlowType {
    PAYMENT(1);

    public final int value;

    FlowType(int value) {
        this.value = value;
    }

    public static FlowType fromValue(int value) {
        for (FlowType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
