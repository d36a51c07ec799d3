/*
 * Static helpers shared across the SDK: a process-wide map from listener key to SdkListener that
 * EventLogger and StatusReporter read, an app version lookup, a phone number check and error
 * logging.
 */
package branotia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class Utils {
    /**
     * Keyed by Config.listenerKey; registering again under the same key replaces the earlier
     * listener.
     */
    public static final Map<String, SdkListener> listeners = new HashMap<>();

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    // {versionName, versionCode} of the merchant app, empty on failure
    public static String[] getAppVersionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionCode is turned into a string so both values fit in one String array.
            return new String[]{info.versionName, String.valueOf(info.versionCode)};
        } catch (Exception ex) {
            logException("Utils", ex);
            return new String[0];
        }
    }

    public static void registerListener(SdkListener listener, String key) {
        listeners.put(key, listener);
    }

    public static SdkListener getListener(String key) {
        return listeners.get(key);
    }

    // FULL compares the number itself, HASH the SHA-256 hex of the correct number
    public static boolean isPhoneNumberMatch(String phone, String correctPhone, String hash, PhoneCheckType type) throws Exception {
        if (type == PhoneCheckType.FULL) {
            return correctPhone.equals(phone);
        }
        if (type == PhoneCheckType.HASH) {
            // Hashes the UTF-8 bytes of correctPhone, so formatting must match exactly: "+1 555"
            // and "1555" give different digests.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(correctPhone.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            // The %02x output is lowercase hex, and comparing while ignoring case lets an
            // uppercase hash from the caller still match.
            return hex.toString().equalsIgnoreCase(hash);
        }
        // Any type other than FULL or HASH, including null, counts as no match.
        return false;
    }

    public static void logException(String tag, Exception ex) {
        Log.e(tag, ex.getMessage(), ex);
    }
}
