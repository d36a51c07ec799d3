/*
 * Singleton that turns one request's identifiers into a JSON event and delivers it to the
 * merchant's listener on the given activity's UI thread.
 */
package branotia;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger {
    public static final String LOG_TAG = EventLogger.class.getSimpleName() + "-Authora";
    public static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    // Builds the event and hands it to the listener on the activity's UI thread
    public void logEvent(Activity activity, final SdkListener listener, Config config, String sessionId,
                         String requestId, String operation, String status) {
        // With no listener registered under the key, the event is dropped silently.
        if (listener == null) {
            return;
        }
        final JSONObject event = new JSONObject();
        try {
            event.put("sessionId", sessionId);
            event.put("requestId", requestId);
            event.put("merchantId", config.getMerchantId());
            event.put("operation", operation);
            event.put("status", status);
        } catch (JSONException ex) {
            Utils.logException(LOG_TAG, ex);
        }
        // Posting to the UI thread makes onEvent run there even when logEvent is called from
        // another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(event);
            }
        });
    }
}
