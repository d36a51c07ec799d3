/*
 * Runs a fingerprint prompt and shows its progress in an icon, a status text and an optional
 * button. authenticate starts a cancellable session, but only when the device has fingerprint
 * hardware and enrolled fingerprints. The framework then calls the on-authentication methods,
 * which switch the display to an error or success state and later hand control to the listener.
 * Icons are requested through the listener as ImageRequests tagged with an image state, and the
 * icon view is updated only for the latest state. After an error, the display returns to the
 * prompt 1600 ms later through one reset task posted on the status text.
 */
package branotia;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drabedor.android.twofa.ColorResourceIds;
import com.drabedor.android.twofa.StringResourceIds;

// Helper class for managing the fingerprint authentication workflow
public class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback {
    public final FingerprintManager fingerprintManager;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView statusText;
    public final FingerprintListener listener;
    /**
     * Signal for the running session. It is null before the first authenticate and after cancel,
     * so calling cancel at those times does nothing.
     */
    public CancellationSignal cancelSignal;
    public String promptText;
    /**
     * When true, a success skips the success display and notifies the listener after 300 ms
     * instead of 1300 ms.
     */
    public boolean continueOnSuccess = false;
    /**
     * State of the most recently requested icon. It is -1 until the constructor asks for state 1.
     */
    public int imageState = -1;
    /**
     * Set by cancel so that a later onAuthenticationError neither shows an error nor calls the
     * listener's onReset.
     */
    public boolean cancelled;
    /**
     * Posted after an error to restore the prompt text, colour and icon and to show the button
     * again. It is removed before each repost and on success, so a pending reset cannot overwrite
     * a newer display.
     */
    public final Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            resetIndicator();
            setButtonVisibility(true);
        }
    };
    // Only applies the icon that belongs to the latest requested image state
    public final ImageRequest.ImageCallback imageCallback = new ImageRequest.ImageCallback() {
        @Override
        public Object onResult(int imageState, Object object) {
            if (imageState == FingerprintAuthenticator.this.imageState && iconView != null && object instanceof BitmapDrawable) {
                iconView.setImageDrawable((BitmapDrawable) object);
            }
            return null;
        }
    };

    public FingerprintAuthenticator(FingerprintManager manager, ImageView iconView, TextView statusText, Button button, FingerprintListener listener) {
        this.fingerprintManager = manager;
        this.iconView = iconView;
        this.statusText = statusText;
        this.listener = listener;
        this.actionButton = button;
        // Requests the default fingerprint icon as state 1 before any session starts. The status
        // text is left unchanged until authenticate runs.
        showIcon("mk_img_fingerprint.png", 1);
    }

    /**
     * Puts the display back in prompt mode: normal text colour, the prompt given to the last
     * authenticate, and the state-1 icon.
     */
    public final void resetIndicator() {
        statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), ColorResourceIds.mkTextColor));
        statusText.setText(promptText);
        showIcon("mk_img_fingerprint.png", 1);
    }

    @TargetApi(23)
    public void authenticate(FingerprintManager.CryptoObject cryptoObject, String promptText) {
        // Without hardware or enrolled fingerprints nothing happens. No signal is created, no
        // callback will arrive, and the display keeps what it showed before.
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            cancelSignal = new CancellationSignal();
            cancelled = false;
            this.promptText = promptText;
            resetIndicator();
            // Passes this object as the callback, so the on-authentication methods below receive
            // the session's outcome.
            fingerprintManager.authenticate(cryptoObject, cancelSignal, 0 /* flags */, this, null);
        }
    }

    @TargetApi(23)
    public void authenticateWithOption(FingerprintManager.CryptoObject cryptoObject, String promptText, boolean continueOnSuccess) {
        // authenticate does not reset this flag, so the value stays in force for later sessions
        // started with plain authenticate.
        authenticate(cryptoObject, promptText);
        this.continueOnSuccess = continueOnSuccess;
    }

    @TargetApi(23)
    public final void showError(CharSequence error) {
        // Hides the button and shows the state-3 icon and the message in the warning colour. It
        // then schedules resetTask for 1600 ms later. Any pending reset is removed first, so a
        // burst of errors reverts once, 1600 ms after the last one.
        setButtonVisibility(false);
        showIcon("mk_ic_fingerprint_error.png", 3);
        statusText.setText(error);
        statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), ColorResourceIds.warning_color));
        statusText.removeCallbacks(resetTask);
        statusText.postDelayed(resetTask, 1600);
    }

    public final void showIcon(String assetPath, int imageState) {
        this.imageState = imageState;
        // Without a listener or icon view nothing is loaded. imageState still changes, though, so
        // a result for an earlier state is ignored when it arrives.
        if (listener != null && iconView != null) {
            // The request key is the icon view's id as text. The request asks for width 0, height
            // 0, display mode -1, style 0 and no caching, and it carries imageCallback with the
            // current state. loadImage gets display mode 1 as a separate argument.
            ImageRequest<ImageView> imageRequest = new ImageRequest<>(String.valueOf(iconView.getId()),
                    assetPath, 0, 0, -1, 0, false, imageCallback, imageState);
            listener.loadImage(imageRequest, 1);
        }
    }

    public final void setButtonVisibility(boolean visible) {
        if (actionButton != null) {
            actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void cancel() {
        if (cancelSignal != null) {
            // cancelled is set before the signal is cancelled, so the error callback for this
            // session is suppressed. Dropping the signal makes a second cancel a no-op.
            cancelled = true;
            cancelSignal.cancel();
            cancelSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // After an error that cancel did not cause, the listener's onReset runs 1600 ms later, the
        // same delay as the display reset.
        if (!cancelled) {
            showError(errString);
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onReset();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger that does not match shows a fixed not-recognized message. Unlike
        // onAuthenticationError, this path never calls onReset, so the session continues.
        showError(iconView.getResources().getString(StringResourceIds.branotia_fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help hints reuse the error display, including the timed return to the prompt.
        showError(helpString);
    }

    @TargetApi(23)
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (continueOnSuccess) {
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onAuthenticated();
                }
            }, 300);
        } else {
            // Default path. It removes any pending reset so the success state is not reverted,
            // shows the state-2 icon and success text, and notifies the listener after 1300 ms.
            setButtonVisibility(false);
            statusText.removeCallbacks(resetTask);
            showIcon("mk_ic_fingerprint_success.png", 2);
            statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), ColorResourceIds.success_color));
            statusText.setText(statusText.getResources().getString(StringResourceIds.branotia_fingerprint_success));
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onAuthenticated();
                }
            }, 1300);
        }
    }

    /**
     * Implemented by the host. onAuthenticated follows a success, onReset follows an error that
     * was not caused by cancel, and loadImage fetches each icon request.
     */
    public interface FingerprintListener {
        void onAuthenticated();

        void onReset();

        void loadImage(final ImageRequest<? extends View> imageRequest, final int displayMode);
    }
}
