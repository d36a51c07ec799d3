package branotia;

import org.json.JSONObject;

// The merchant's listener for the SDK's events
public interface SdkListener {
    /**
     * EventLogger calls this on the UI thread. StatusReporter calls it on whatever thread reports.
     */
    void onEvent(JSONObject event);
}
