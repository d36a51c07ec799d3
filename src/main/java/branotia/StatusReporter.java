/*
 * Singleton that builds a status JSON event and hands it to all listeners in Utils.listeners,
 * synchronously on the caller's thread.
 */
package branotia;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class StatusReporter {
    public static final String LOG_TAG = StatusReporter.class.getSimpleName() + "-Authora";
    public static final StatusReporter INSTANCE = new StatusReporter();

    public static StatusReporter getInstance() {
        return INSTANCE;
    }

    // Hands the status event to every registered listener
    public void reportStatus(String sessionId, String status, String type, int code, String message) {
        JSONObject event = new JSONObject();
        try {
            event.put("sessionId", sessionId);
            event.put("status", status);
            event.put("type", type);
            event.put("code", code);
            event.put("message", message);
        } catch (JSONException ex) {
            Utils.logException(LOG_TAG, ex);
        }
        // Iterating over a copy of the values means a listener that registers another listener
        // during onEvent does not break the loop with a ConcurrentModificationException.
        for (SdkListener listener : new ArrayList<>(Utils.listeners.values())) {
            listener.onEvent(event);
        }
    }
}
