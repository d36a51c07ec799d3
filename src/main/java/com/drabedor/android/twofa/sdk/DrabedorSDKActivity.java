/*
 * Full-screen activity that runs one fingerprint check for a request and reports the outcome
 * twice. The page gets an AuthResponse through WebViewHolder's JS_CALLBACK, and the merchant
 * listener found by the Config's listener key gets a SUCCESS or FAILED event. onCreate reads the
 * Config and the session ids from the intent and builds the layout in code. It then either fails
 * at once with 5004 or starts FingerprintAuthenticator, which calls back into onAuthenticated,
 * onReset and loadImage. Each of those result paths goes through send, which finishes the
 * activity.
 */
package com.drabedor.android.twofa.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabedor.android.twofa.StringResourceIds;

import java.io.InputStream;

import branotia.AuthResponse;
import branotia.Config;
import branotia.ErrorInfo;
import branotia.EventLogger;
import branotia.FingerprintAuthenticator;
import branotia.ImageRequest;
import branotia.ResponseType;
import branotia.Utils;
import branotia.WebViewHolder;

// The screen WebSdkBridge starts: asks for the fingerprint and answers the page
public class DrabedorSDKActivity extends Activity implements FingerprintAuthenticator.FingerprintListener {
    public static final String LOG_TAG = DrabedorSDKActivity.class.getSimpleName() + "-Authora";
    public static final String JS_CALLBACK = "onDrabedorAuthResponse";
    /**
     * Codes put in the ErrorInfo of failure responses: 5002 for a user cancel, 5003 for a failed
     * fingerprint, 5004 when no fingerprint setup can be used.
     */
    public static final int ERR_CANCELLED = 5002;
    public static final int ERR_FINGERPRINT = 5003;
    public static final int ERR_FP_UNAVAILABLE = 5004;
    public Config config;
    public String globalSessionId;
    public String sessionId;
    public FingerprintAuthenticator authenticator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        config = (Config) intent.getSerializableExtra("CONFIG");
        globalSessionId = intent.getStringExtra("global_session_id");
        // globalSessionId and sessionId go into EventLogger as the event's sessionId and
        // requestId.
        sessionId = intent.getStringExtra("session_id");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(this);
        TextView status = new TextView(this);
        Button cancel = new Button(this);
        cancel.setText(StringResourceIds.branotia_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button reuses the back path, so both cancel the scan and send
                // ERR_CANCELLED.
                onBackPressed();
            }
        });
        layout.addView(icon);
        layout.addView(status);
        layout.addView(cancel);
        setContentView(layout);

        FingerprintManager manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        // Needs a FingerprintManager, detected hardware and at least one enrolled fingerprint;
        // otherwise the page gets 5004 and the activity finishes before any scan starts.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            sendError(ERR_FP_UNAVAILABLE, StringResourceIds.branotia_fp_un_avail);
            return;
        }
        authenticator = new FingerprintAuthenticator(manager, icon, status, cancel, this);
        authenticator.authenticate(null, getString(StringResourceIds.branotia_fingerprint_description));
    }

    // Back and the cancel button both cancel the request and answer the page
    @Override
    public void onBackPressed() {
        authenticator.cancel();
        sendError(ERR_CANCELLED, StringResourceIds.branotia_screen_close);
    }

    public final void sendError(int code, int messageId) {
        // A failure response has ERROR type, a null result, the localized message and the code,
        // and the listener sees it as FAILED.
        send(new AuthResponse(ResponseType.ERROR, null, getString(messageId), new ErrorInfo(code)), "FAILED");
    }

    // The response goes to the page, the event to the merchant's listener; then the screen closes
    public final void send(AuthResponse response, String status) {
        // The page gets its answer first, then the listener's event is posted to the UI thread,
        // then finish closes the screen.
        WebViewHolder.getInstance().callJsFunction(JS_CALLBACK, response);
        EventLogger.getInstance().logEvent(this, Utils.getListener(config.getListenerKey()), config,
                globalSessionId, sessionId, config.getOperation().name(), status);
        finish();
    }

    @Override
    public void onAuthenticated() {
        // Success carries the Config's authPayTransaction as the result and no ErrorInfo, and the
        // listener sees it as SUCCESS.
        send(new AuthResponse(ResponseType.DRABEDOR_AUTH, config.getAuthPayTransaction(),
                getString(StringResourceIds.branotia_fingerprint_success), null), "SUCCESS");
    }

    @Override
    public void onReset() {
        // A reset is treated as a failed fingerprint, so the page gets 5003.
        sendError(ERR_FINGERPRINT, StringResourceIds.branotia_operation_failed);
    }

    @Override
    public void loadImage(ImageRequest<? extends View> imageRequest, int displayMode) {
        try (InputStream in = getAssets().open(imageRequest.getPath())) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in));
            imageRequest.getCallback().onResult(imageRequest.getImageState(), drawable);
        } catch (Exception ex) {
            // A missing or unreadable asset is only logged, and the image callback is skipped.
            Utils.logException(LOG_TAG, ex);
        }
    }
}
