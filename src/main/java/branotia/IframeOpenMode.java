/*
 * How the iframe opens, each mode with an integer code; fromValue maps 1 to INLINE, 2 to POPUP and
 * anything else to null.
 */
package branotia;

public enum IframeOpenMode {
    INLINE(1),
    POPUP(2);

    public final int value;

    IframeOpenMode(int value) {
        this.value = value;
    }

    public static IframeOpenMode fromValue(int value) {
        for (IframeOpenMode type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
