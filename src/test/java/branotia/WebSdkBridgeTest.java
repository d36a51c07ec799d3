/*
 * Tests WebSdkBridge on a Robolectric Activity whose WebView subclass captures postUrl, with
 * events::add as the bridge's event sink. Bridge calls start DrabedorSDKActivity with a
 * Serializable CONFIG extra. The helpers read that intent, launch the screen against a scripted
 * fingerprint shadow, and read the last JavaScript the WebView evaluated, which is how each
 * outcome reaches the page.
 */
package branotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.drabedor.android.twofa.ColorResourceIds;
import com.drabedor.android.twofa.enums.CardType;
import com.drabedor.android.twofa.model.DeviceInfo;
import com.drabedor.android.twofa.model.InitData;
import com.drabedor.android.twofa.model.OrderData;
import com.drabedor.android.twofa.model.Settings;
import com.drabedor.android.twofa.sdk.DrabedorSDKActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebSdkBridgeTest {
    static final String PHONE = "9876543210";
    final List<JSONObject> events = new ArrayList<>();
    Activity activity;
    WebView webView;
    WebSdkBridge bridge;
    String posted;

    @Before
    public void setUp() {
        // Utils.listeners is static, so it is emptied before each test to keep entries from
        // earlier tests out.
        Utils.listeners.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity) {
            @Override
            public void postUrl(String url, byte[] data) {
                posted = url + " " + new String(data);
            }
        };
        bridge = new WebSdkBridge(activity, events::add, "gs", webView);
    }

    InitData init(Settings settings, String mode) {
        return new InitData("m1", "tok", "c1", new DeviceInfo("d1"), new OrderData(PHONE), settings, mode);
    }

    /**
     * Returns null when nothing has been started since the last call, which the first test relies
     * on.
     */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    Config config(Intent intent) {
        return (Config) intent.getSerializableExtra("CONFIG");
    }

    String js() {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    ShadowFingerprintManager fp() {
        return Shadow.extract(activity.getSystemService(FingerprintManager.class));
    }

    DrabedorSDKActivity screen(Intent intent, boolean enrolled) {
        // Hardware is always reported present. The enrolled flag decides whether a fingerprint
        // exists, and false gives the no-fingerprint case.
        fp().setIsHardwareDetected(true);
        fp().setHasEnrolledFingerprints(enrolled);
        return Robolectric.buildActivity(DrabedorSDKActivity.class, intent).setup().get();
    }

    /**
     * Advances the paused main looper's clock, so delayed posts due within that time run.
     */
    void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void sdkInfoAndCallsBeforeConfigure() throws Exception {
        assertNull(bridge.getSDKInfo());
        // Both of these calls come before configure, and the asserts expect neither to produce
        // anything.
        bridge.performCardAuth(1, "m", 1, "p", 1, "t", "r", 1, 1, "i", "d", "s", "ap");
        assertNull(started());
        // The package's version name and code are set here so getSDKInfo has something to report;
        // the code comes back as the string "21".
        PackageInfo pi = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        pi.versionName = "2.1";
        pi.versionCode = 21;
        // The mode " Sandbox " is expected back trimmed and lower-cased as sandbox, and
        // Settings(1, "REG9") makes merchantId appear.
        bridge.configure(init(new Settings(1, "REG9"), " Sandbox "));
        JSONObject info = new JSONObject(bridge.getSDKInfo());
        assertEquals("REG9", info.getString("merchantId"));
        assertEquals("3.0.0", info.getString("drabedorSdkVersion"));
        assertEquals("2.1", info.getJSONObject("merchantAppVersion").getString("versionName"));
        assertEquals("21", info.getJSONObject("merchantAppVersion").getString("versionCode"));
        assertEquals("Android", info.getString("platform"));
        assertEquals("sandbox", info.getString("sdkMode"));
        assertEquals(Build.VERSION.SDK_INT, info.getInt("osVersion"));
        // With Settings(0, ...) the merchant id is left out, and the mode "test" is reported as
        // production. An empty id with 1 also leaves the merchant id out.
        bridge.configure(init(new Settings(0, "REG9"), "test"));
        info = new JSONObject(bridge.getSDKInfo());
        assertFalse(info.has("merchantId"));
        assertEquals("production", info.getString("sdkMode"));
        bridge.configure(init(new Settings(1, ""), null));
        assertFalse(new JSONObject(bridge.getSDKInfo()).has("merchantId"));
    }

    @Test
    public void cardAuthSucceedsOnFingerprint() throws Exception {
        bridge.configure(init(null, "sandbox"));
        // With 2 in the fifth, eighth and ninth arguments, the config is expected to hold
        // DEBIT_CARD, MASTERCARD and HASH. The last argument, AP-1, comes back in the JavaScript
        // reply.
        bridge.performCardAuth(1, "m2", 500, "Shop", 2, "ptx", "pref", 2, 2, "pid", "desc", "sig", "AP-1");
        Intent intent = started();
        assertEquals(DrabedorSDKActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("gs", intent.getStringExtra("global_session_id"));
        Config c = config(intent);
        assertEquals(PaymentType.DEBIT_CARD, c.paymentType);
        assertEquals(CardType.MASTERCARD, c.cardType);
        assertEquals(PhoneCheckType.HASH, c.phoneCheckType);
        assertEquals(FlowType.PAYMENT, c.flowType);
        assertEquals(Operation.AUTH_PAY, c.operation);
        assertEquals("pref", c.payeeReference);
        DrabedorSDKActivity sdk = screen(intent, true);
        fp().authenticationSucceeds();
        // A recognised finger sets imageState 2 and an icon at once. The reply to the page arrives
        // only after idle moves the clock 1300 ms.
        assertEquals(2, sdk.authenticator.imageState);
        assertNotNull(sdk.authenticator.iconView.getDrawable());
        idle(1300);
        assertEquals("onDrabedorAuthResponse(\"drabedor_auth\",\"AP-1\",\"Fingerprint recognised\");", js());
        JSONObject event = events.get(0);
        assertEquals("SUCCESS", event.getString("status"));
        assertEquals("AUTH_PAY", event.getString("operation"));
        // The event's requestId is the session_id extra on the started intent, which ties the
        // event to that launch.
        assertEquals(intent.getStringExtra("session_id"), event.getString("requestId"));
        assertTrue(sdk.isFinishing());
    }

    @Test
    public void screenRejectionErrorCancelAndNoFingerprint() {
        bridge.configure(init(null, null));
        // The five trailing integers fill the iframe settings: 1 enables continue, 3 is scaLimit,
        // 400 is the width, 2 selects POPUP and 5 is the buffer time.
        bridge.performCardAuth(1, "m2", 500, "Shop", 1, "ptx", "pref", 1, 1, "pid", "desc", "sig", "AP-2", 1, 3, 400, 2, 5);
        Intent intent = started();
        Config c = config(intent);
        assertTrue(c.iframeContinueEnabled);
        assertEquals(IframeOpenMode.POPUP, c.iframeOpenMode);
        assertEquals(3, c.scaLimit);
        assertEquals(400, c.iframeWidth);
        assertEquals(5, c.iframeBufferTime);

        DrabedorSDKActivity sdk = screen(intent, true);
        fp().authenticationFails();
        FingerprintAuthenticator auth = sdk.authenticator;
        assertEquals(3, auth.imageState);
        assertEquals("Fingerprint not recognised. Try again", auth.statusText.getText().toString());
        assertEquals(ContextCompat.getColor(sdk, ColorResourceIds.warning_color), auth.statusText.getCurrentTextColor());
        // Error 7 does not close the screen at once. After 1600 ms of clock, the page receives
        // error 5003 and the activity finishes.
        auth.onAuthenticationError(7, "Too many attempts");
        assertFalse(sdk.isFinishing());
        idle(1600);
        assertEquals("onDrabedorAuthResponse(\"error\",\"5003\",\"The operation failed\");", js());
        assertTrue(sdk.isFinishing());

        sdk = screen(intent, true);
        // The back key is sent as a down and then an up, making a full press. The page then gets
        // 5002 and the authenticator is marked cancelled.
        sdk.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sdk.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("onDrabedorAuthResponse(\"error\",\"5002\",\"The screen was closed\");", js());
        assertEquals(2, events.size());
        assertTrue(sdk.authenticator.cancelled);
        assertTrue(sdk.isFinishing());

        sdk = screen(intent, true);
        // The screen's action button closes it with the same 5002 reply as the back key.
        sdk.authenticator.actionButton.performClick();
        assertEquals("onDrabedorAuthResponse(\"error\",\"5002\",\"The screen was closed\");", js());
        assertTrue(sdk.isFinishing());

        sdk = screen(intent, false);
        // With no enrolled fingerprint, no authenticator is built and the page gets a 5004 error
        // straight away. The fourth event recorded in this test is expected to be FAILED.
        assertNull(sdk.authenticator);
        assertTrue(js().startsWith("onDrabedorAuthResponse(\"error\",\"5004\","));
        assertTrue(sdk.isFinishing());
        assertEquals("FAILED", events.get(3).optString("status"));
    }

    @Test
    public void netBankingAuth() {
        bridge.configure(init(null, null));
        bridge.performNetBankingAuth(1, "m3", 700, "Bank", 1, "ptx", "nbref", "btx", "pid", "d", "s", "AP-3");
        Config c = config(started());
        assertEquals(PaymentType.NET_BANKING, c.paymentType);
        assertEquals("nbref", c.netBankingReference);
        assertEquals("btx", c.bankTransactionId);
        assertEquals("login_auth", c.authMode);
        assertEquals("AP-3", c.authPayTransaction);
        // The trailing 0 disables continue and 1 selects INLINE, the opposite of the card test's
        // values. authMode stays login_auth.
        bridge.performNetBankingAuth(1, "m3", 700, "Bank", 1, "ptx", "nb2", "btx2", "pid", "d", "s", "AP-4", 0, 2, 300, 1, 4);
        c = config(started());
        assertEquals("btx2", c.bankTransactionId);
        assertFalse(c.iframeContinueEnabled);
        assertEquals(IframeOpenMode.INLINE, c.iframeOpenMode);
        assertEquals("login_auth", c.authMode);
    }

    @Test
    public void netBankingLoginSendsEntryEventFirst() throws Exception {
        bridge.configure(init(null, null));
        // Each login request is expected to record an NB_LOGIN ENTRY event, so the event for the
        // i-th call sits at index i.
        bridge.performNetBankingLoginAuth(1, "m4", 800, "d", "s", "AP-5");
        loginStarted(0);
        bridge.performNetBankingLoginAuth(1, "m4", 800, "d", "s", "AP-6", 1, 2, 300, 2, 4);
        loginStarted(1);
    }

    void loginStarted(int i) throws Exception {
        Intent intent = started();
        assertEquals("login", config(intent).authMode);
        assertEquals("NB_LOGIN", events.get(i).getString("operation"));
        assertEquals("ENTRY", events.get(i).getString("status"));
        assertEquals(intent.getStringExtra("session_id"), events.get(i).getString("requestId"));
    }

    @Test
    public void phoneNumberCheck() throws Exception {
        bridge.configure(init(null, null));
        String hash = "7619ee8cea49187f309616e30ecf54be072259b43760f1f550a644945d5572f2";
        // Mode 1 compares the number as given: PHONE matches and "111" does not, and neither
        // result records an event.
        assertTrue(bridge.performPhoneNumCheck(PHONE, 1, null, 0));
        assertFalse(bridge.performPhoneNumCheck("111", 1, null, 0));
        assertTrue(events.isEmpty());
        // Mode 2 works from the third argument. With a null number this fixed hex string is
        // accepted, while "abc" is refused.
        assertTrue(bridge.performPhoneNumCheck(null, 2, hash));
        assertEquals("PHONE_COMPARISON_SUCCESS", events.get(0).getString("status"));
        assertFalse(bridge.performPhoneNumCheck(PHONE, 2, "abc"));
        assertEquals("PHONE_COMPARISON_FAILED", events.get(1).getString("status"));
        // A failed mode-2 check records two events: the failure, then a DISABLED status of type
        // BANK with code 5001.
        JSONObject status = events.get(2);
        assertEquals("DISABLED", status.getString("status"));
        assertEquals("BANK", status.getString("type"));
        assertEquals(5001, status.getInt("code"));
        assertEquals("The phone number does not match the one registered with the bank", status.getString("message"));
    }

    @Test
    public void webViewHolderQuotesArguments() {
        // js() reads this test's webView, so the singleton holder is expected to act on the
        // webView handed to the bridge in setUp.
        WebViewHolder h = WebViewHolder.getInstance();
        h.callJsFunction("f", new AuthResponse(ResponseType.DRABEDOR_AUTH, "a\"b", "it's", null));
        // Arguments come out as JSON strings: the double quote is escaped, the apostrophe is kept,
        // and the null last field is left out.
        assertEquals("f(\"drabedor_auth\",\"a\\\"b\",\"it's\");", js());
        h.callIframeFunction("g", new AuthResponse(ResponseType.ERROR, null, "m", new ErrorInfo(7)), 1);
        // For ERROR, the error's code (7) takes the second argument's place, and the index picks
        // which iframe's window is called.
        assertEquals("document.getElementsByTagName('iframe')[1].contentWindow.g(\"error\",\"7\",\"m\");", js());
        h.setIframeSrc("p?a=\"1\"", 0);
        assertEquals("document.getElementsByTagName('iframe')[0].src= \"p?a=\\\"1\\\"\"", js());
        h.setIframeSrcdoc("<b>\n</b>", 2);
        // The newline becomes backslash-n and </b> becomes <\/b>, as JSON string quoting writes
        // them.
        assertEquals("document.getElementsByTagName('iframe')[2].srcdoc= \"<b>\\n<\\/b>\"", js());
        h.postToWebView("https://bank/pay", "a=1&b=2");
        assertEquals("https://bank/pay a=1&b=2", posted);
        h.loadUrl("https://bank/x");
        assertEquals("https://bank/x", shadowOf(webView).getLastLoadedUrl());
    }
}
