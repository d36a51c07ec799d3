/*
 * Exposes an authentication SDK to JavaScript running in a WebView. configure must run first,
 * because it builds the shared Config from InitData and registers the listener. Until then, every
 * JavaScript entry point logs an error and returns without effect. Each perform method copies its
 * arguments into that single Config, creates a new random request id, and starts the SDK activity
 * with the config, the bridge's session id and the request id as extras. A later call therefore
 * overwrites the fields it shares with an earlier one. getSDKInfo and performPhoneNumCheck answer
 * the page directly and start no activity.
 */
package branotia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.enums.CardType;
import com.drabedor.android.twofa.model.DeviceInfo;
import com.drabedor.android.twofa.model.InitData;
import com.drabedor.android.twofa.sdk.DrabedorSDKActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.UUID;

public class WebSdkBridge implements Serializable {
    public static final String LOG_TAG = WebSdkBridge.class.getSimpleName() + "-Authora";
    /**
     * Global session id. It is sent as the global_session_id extra and used for event logging and
     * status reports.
     */
    public final String sessionId;
    /**
     * This context must be an Activity whenever an activity is launched or an event is logged,
     * because those paths cast it.
     */
    public final Context context;
    public final SdkListener sdkListener;
    /**
     * Null until configure runs. checkConfig guards every JavaScript entry point against that.
     */
    public Config config;

    public WebSdkBridge(Context context, SdkListener sdkListener, String sessionId, WebView webView) {
        this.context = context;
        this.sdkListener = sdkListener;
        this.sessionId = sessionId;
        // The WebView is stored in the process-wide holder so other code can run script in it
        // later. Creating another bridge replaces the stored reference.
        WebViewHolder.getInstance().setWebView(webView);
    }

    public final void launchSdkActivity(String requestId) {
        if (context != null) {
            // Does nothing when context is null.
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, DrabedorSDKActivity.class);
            // CLEAR_TOP closes any activities above an existing SDK activity in the task.
            // NO_ANIMATION together with overridePendingTransition(0, 0) makes the switch instant.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("CONFIG", config);
            intent.putExtra("global_session_id", sessionId);
            intent.putExtra("session_id", requestId);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    public final boolean checkConfig() {
        if (config == null) {
            Log.e(LOG_TAG, "Authora 2FA Config object is null");
            return false;
        }
        return true;
    }

    public Config getConfig() {
        return config;
    }

    public void configure(InitData data) {
        // deviceInfo is used without a null check, so InitData must carry one.
        DeviceInfo deviceInfo = data.getDeviceInfo();
        if (data.getOrderData() == null) {
            // The overload that takes order data is used only when InitData has order data.
            config = Config.create(data.getMerchantId(), data.getMerchantToken(), data.getCustomerId(), deviceInfo.getId());
        } else {
            config = Config.create(data.getMerchantId(), data.getMerchantToken(), data.getCustomerId(), deviceInfo.getId(), data.getOrderData());
        }
        config.setDeviceInfo(deviceInfo);
        config.setSettings(data.getSettings());
        String sdkEnv = data.getSdkMode();
        // Anything other than sandbox runs in production
        if (Utils.isNotEmpty(sdkEnv) && sdkEnv.trim().equalsIgnoreCase("sandbox")) {
            // For example, " Sandbox " passes the trimmed, case-insensitive check and is stored
            // untrimmed as given. A null or empty mode is stored as production.
            config.setSdkMode(sdkEnv);
        } else {
            config.setSdkMode("production");
        }
        // Registers the listener under the key of the config just built. Each call to configure
        // builds a new config and registers again.
        Utils.registerListener(sdkListener, config.getListenerKey());
    }

    @JavascriptInterface
    public String getSDKInfo() {
        // Returns null before configure. Otherwise it returns a JSON string.
        if (!checkConfig()) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            // The merchant ID is reported only when the config enables it
            if (config != null && config.getMerchantIdStatus()
                    == 1
                    && Utils.isNotEmpty(config.getRegisteredMerchantId())){
                json.put("merchantId", config.getRegisteredMerchantId());
            }
            // SDK version
            json.put("drabedorSdkVersion", "3.0.0");

            // Merchant app information
            String[] appInfo = Utils.getAppVersionInfo(context);
            JSONObject appData = new JSONObject();
            // appData is sent empty when the helper does not return exactly two entries.
            if (appInfo.length == 2) {
                appData.put("versionName", appInfo[0]);
                appData.put("versionCode", appInfo[1]);
            }
            json.put("merchantAppVersion", appData);

            // Platform
            json.put("platform", "Android");
            // Sandbox, Production
            if (SdkEnvironment.isProduction) {
                json.put("sdkMode", "production");
            } else {
                json.put("sdkMode", "sandbox");
            }

            // OS version
            json.put("osVersion", Build.VERSION.SDK_INT);
        } catch (JSONException ex) {
            // After a JSON error is logged, the partly filled object is still returned.
            Utils.logException(LOG_TAG, ex);
        }
        return json.toString();
    }

    @JavascriptInterface
    public void performCardAuth(int flow,
                                String merchantId,
                                int merchantAmount,
                                String payeeName,
                                int phoneCheckType,
                                String payeeTxn,
                                String payeeReference,
                                int paymentType,
                                int cardType,
                                String payeeId,
                                String description,
                                String signature,
                                String authPayTxn) {
        Log.i(LOG_TAG, "Inside performCardAuth");
        if (!checkConfig()) {
            return;
        }
        config.setPaymentType(
                PaymentType.fromValue(paymentType));
        config.setFlowType(FlowType.fromValue(flow));
        config.setMerchantAmount(merchantAmount);
        config.setSignature(signature);
        config.setMerchantId(merchantId);
        config.setPayeeName(payeeName);
        // The phone check type is stored for the activity; this method does not check the phone
        // number itself.
        config.setPhoneCheckType(PhoneCheckType.fromValue(phoneCheckType));
        config.setPayeeTransaction(payeeTxn);
        config.setPayeeReference(payeeReference);
        config.setPayeeId(payeeId);
        config.setCardType(
                CardType.getCardType(cardType));
        // Every perform entry point stores AUTH_PAY as the operation.
        config.setOperation(Operation.AUTH_PAY);
        config.setDescription(description);
        config.setAuthPayTransaction(authPayTxn);
        // A new random id for each call. It becomes the session_id extra, while sessionId is sent
        // as global_session_id.
        String requestId = UUID.randomUUID().toString();
        launchSdkActivity(requestId);
    }

    @JavascriptInterface
    public void performNetBankingAuth(int flow,
                                      String merchantId,
                                      int merchantAmount,
                                      String payeeName,
                                      int phoneCheckType,
                                      String payeeTxn,
                                      String payeeReference,
                                      String bankTxnId,
                                      String payeeId,
                                      String description,
                                      String signature,
                                      String authPayTxn) {
        Log.i(LOG_TAG, "Inside performNetBankingAuth");
        if (!checkConfig()) {
            return;
        }
        config.setPaymentType(
                PaymentType.NET_BANKING);
        config.setFlowType(FlowType.fromValue(flow));
        config.setMerchantAmount(merchantAmount);
        config.setSignature(signature);
        config.setMerchantId(merchantId);
        config.setPayeeName(payeeName);
        config.setPhoneCheckType(PhoneCheckType.fromValue(phoneCheckType));
        config.setPayeeTransaction(payeeTxn);
        config.setNetBankingReference(payeeReference);
        config.setPayeeId(payeeId);
        config.setBankTransactionId(bankTxnId);
        config.setDescription(description);
        config.setOperation(Operation.AUTH_PAY);
        // Auth mode login_auth marks this flow, while the login-only flows store login.
        config.setAuthMode("login_auth");
        config.setAuthPayTransaction(authPayTxn);
        String requestId = UUID.randomUUID().toString();
        launchSdkActivity(requestId);
    }

    @JavascriptInterface
    public void performNetBankingLoginAuth(int flow,
                                           String merchantId,
                                           int merchantAmount,
                                           String description,
                                           String signature,
                                           String authPayTxn) {
        Log.i(LOG_TAG, "Inside performNetBankingLoginAuth");
        if (!checkConfig()) {
            return;
        }
        config.setPaymentType(
                PaymentType.NET_BANKING);
        config.setFlowType(FlowType.fromValue(flow));
        config.setMerchantAmount(merchantAmount);
        config.setSignature(signature);
        config.setMerchantId(merchantId);
        config.setOperation(Operation.AUTH_PAY);
        config.setDescription(description);
        config.setAuthMode("login");
        config.setAuthPayTransaction(authPayTxn);

        String requestId = UUID.randomUUID().toString();
        // The event carries the same request id that the launched activity receives as session_id.
        EventLogger.getInstance().logEvent((Activity) context, sdkListener, config, sessionId,
                requestId, "NB_LOGIN", "ENTRY");
        launchSdkActivity(requestId);
    }

    @JavascriptInterface
    public boolean performPhoneNumCheck(String phoneNumber, int phoneNumberCheckType, String phoneNumberHash) {
        return performPhoneNumCheck(phoneNumber, phoneNumberCheckType, phoneNumberHash, 1);
    }

    @JavascriptInterface
    public boolean performPhoneNumCheck(String phoneNumber,
                                        int phoneNumberCheckType,
                                        String phoneNumberHash,
                                        int shouldTriggerCallback) {
        if (!checkConfig()) {
            return false;
        }
        boolean result = false;
        try {
            String correctPhoneNumber = config.getPhoneNumber();
            result = Utils.isPhoneNumberMatch(phoneNumber, correctPhoneNumber, phoneNumberHash,
                    PhoneCheckType.fromValue(phoneNumberCheckType));
            // Only the value 1 turns on the event and the failure report. Any other value makes
            // this a silent check.
            if (shouldTriggerCallback == 1) {
                String requestId = UUID.randomUUID().toString();
                EventLogger.getInstance().logEvent((Activity)context, sdkListener, config, sessionId,
                        requestId, "PHONE_COMPARISON_OPERATION",
                        result ? "PHONE_COMPARISON_SUCCESS" : "PHONE_COMPARISON_FAILED");
            }
        } catch (Exception ex) {
            // Any failure counts as a mismatch
            result = false;
            // The exception is logged, and the false result flows into the finally block's report.
            Utils.logException(LOG_TAG, ex);
        } finally {
            // This runs after a match, a mismatch or an exception. When callbacks are on, any
            // false result reports DISABLED, BANK and code 5001 with the mismatch message under
            // the global session id.
            if (!result && shouldTriggerCallback == 1){
                StatusReporter.getInstance().reportStatus(sessionId, "DISABLED", "BANK",
                        5001,
                        context.getString(StringResourceIds.branotia_phone_hash_mismatch));
            }
        }
        return result;
    }

    @JavascriptInterface
    public void performNetBankingLoginAuth(int flow,
                                           String merchantId,
                                           int merchantAmount,
                                           String description,
                                           String signature,
                                           String authPayTxn,
                                           int enableIframeContinue,
                                           int scaLimit,
                                           int iframeWidth,
                                           int iframeOpen,
                                           int iframeBufferTimeInMin) {
        Log.i(LOG_TAG,"Inside performNetBankingLoginAuth with iframe param");
        if (!checkConfig()) {
            return;
        }
        config.setPaymentType(PaymentType.NET_BANKING);
        config.setFlowType(FlowType.fromValue(flow));
        config.setMerchantAmount(merchantAmount);
        config.setSignature(signature);
        config.setMerchantId(merchantId);
        config.setOperation(Operation.AUTH_PAY);
        config.setDescription(description);
        config.setAuthMode("login");
        config.setAuthPayTransaction(authPayTxn);
        // The flag is true only when enableIframeContinue is 1, so 0, 2 or -1 all leave it false.
        config.setIframeContinueEnabled(enableIframeContinue == 1);
        config.setIframeWidth(iframeWidth);
        // The open mode is converted from its number through fromValue. Width, buffer time and SCA
        // limit are stored as given.
        config.setIframeOpenMode(IframeOpenMode.fromValue(iframeOpen));
        config.setIframeBufferTime(iframeBufferTimeInMin);
        config.setScaLimit(scaLimit);

        String requestId = UUID.randomUUID().toString();
        EventLogger.getInstance().logEvent((Activity) context, sdkListener, config, sessionId,
                requestId, "NB_LOGIN", "ENTRY");

        launchSdkActivity(requestId);

    }

    @JavascriptInterface
    public void performCardAuth(int flow,
                                String merchantId,
                                int merchantAmount,
                                String payeeName,
                                int phoneCheckType,
                                String payeeTxn,
                                String payeeReference,
                                int paymentType,
                                int cardType,
                                String payeeId,
                                String description,
                                String signature,
                                String authPayTxn,
                                int enableIframeContinue,
                                int scaLimit,
                                int iframeWidth,
                                int iframeOpen,
                                int iframeBufferTimeInMin) {
        Log.i(LOG_TAG,"Inside performCardAuth with iframe param");
        if (!checkConfig()) {
            return;
        }
        config.setPaymentType(
                PaymentType.fromValue(paymentType));
        config.setFlowType(FlowType.fromValue(flow));
        config.setMerchantAmount(merchantAmount);
        config.setSignature(signature);
        config.setMerchantId(merchantId);
        config.setPayeeName(payeeName);
        config.setPhoneCheckType(PhoneCheckType.fromValue(phoneCheckType));
        config.setPayeeTransaction(payeeTxn);
        config.setPayeeReference(payeeReference);
        config.setPayeeId(payeeId);
        config.setCardType(
                CardType.getCardType(cardType));
        config.setOperation(Operation.AUTH_PAY);
        config.setDescription(description);
        config.setAuthPayTransaction(authPayTxn);
        config.setIframeContinueEnabled(enableIframeContinue == 1);
        config.setIframeWidth(iframeWidth);
        config.setIframeOpenMode(IframeOpenMode.fromValue(iframeOpen));
        config.setIframeBufferTime(iframeBufferTimeInMin);
        config.setScaLimit(scaLimit);
        String requestId = UUID.randomUUID().toString();
        launchSdkActivity(requestId);
    }

    @JavascriptInterface
    public void performNetBankingAuth(int flow,
                                      String merchantId,
                                      int merchantAmount,
                                      String payeeName,
                                      int phoneCheckType,
                                      String payeeTxn,
                                      String payeeReference,
                                      String bankTxnId,
                                      String payeeId,
                                      String description,
                                      String signature,
                                      String authPayTxn,
                                      int enableIframeContinue,
                                      int scaLimit,
                                      int iframeWidth,
                                      int iframeOpen,
                                      int iframeBufferTimeInMin) {
        Log.i(LOG_TAG, "Inside performNetBankingAuth with iframe param");
        if (!checkConfig()) {
            return;
        }
        config.setPaymentType(
                PaymentType.NET_BANKING);
        config.setFlowType(FlowType.fromValue(flow));
        config.setMerchantAmount(merchantAmount);
        config.setSignature(signature);
        config.setMerchantId(merchantId);
        config.setPayeeName(payeeName);
        config.setPhoneCheckType(PhoneCheckType.fromValue(phoneCheckType));
        config.setPayeeTransaction(payeeTxn);
        config.setNetBankingReference(payeeReference);
        config.setPayeeId(payeeId);
        config.setBankTransactionId(bankTxnId);
        config.setDescription(description);
        config.setOperation(Operation.AUTH_PAY);
        config.setAuthMode("login_auth");
        config.setAuthPayTransaction(authPayTxn);
        config.setIframeContinueEnabled(enableIframeContinue == 1);
        config.setIframeWidth(iframeWidth);
        config.setIframeOpenMode(IframeOpenMode.fromValue(iframeOpen));
        config.setIframeBufferTime(iframeBufferTimeInMin);
        // The frame values are written last, just before the request id is created and the
        // activity is launched.
        config.setScaLimit(scaLimit);
        String requestId = UUID.randomUUID().toString();
        launchSdkActivity(requestId);
    }
}
