/*
 * Immutable answer sent to the page: a ResponseType, a result, a message and an optional
 * ErrorInfo. The SDK activity sets the result and leaves ErrorInfo null on success, and does the
 * reverse on failure.
 */
package branotia;

// What the SDK activity sends back to the page
public class AuthResponse {
    public final ResponseType type;
    public final String result;
    public final String message;
    public final ErrorInfo errorInfo;

    public AuthResponse(ResponseType type, String result, String message, ErrorInfo errorInfo) {
        this.type = type;
        this.result = result;
        this.message = message;
        this.errorInfo = errorInfo;
    }

    public ResponseType getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
