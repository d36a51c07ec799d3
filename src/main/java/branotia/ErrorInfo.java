/*
 * Immutable numeric error code, such as the SDK activity's 5002 to 5004.
 */
package branotia;

public class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
