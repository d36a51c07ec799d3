/*
 * Runs the PinePG payment screen end to end under Robolectric: PaymentLauncher starts it from a
 * merchant activity, the test builds PinePGPaymentActivity from the started intent, and the
 * PaymentCallback records each outcome in events as a string. The tests cover the intent extras
 * and posted form for live and UAT hosts, the return page relaying success or failure, cancelling
 * by back or the cancel icon, and the no-network path that starts nothing.
 */
package com.pelnenix.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PinePGPaymentActivityTest {
    /**
     * JUnit makes a new instance per test, so events starts empty and each test gets its own
     * merchant activity.
     */
    private final List<String> events = new ArrayList<>();
    private final Activity merchant = Robolectric.buildActivity(Activity.class).setup().get();
    private final PaymentCallback callback = new PaymentCallback() {
        public void onFailure(int code, String message) { events.add("failure " + code + " " + message); }
        public void onNoInternet(int code, String message) { events.add("noInternet " + code + " " + message); }
        public void onSuccess(int code, String message) { events.add("success " + code + " " + message); }
        public void onCancel() { events.add("cancel"); }
    };
    private Intent started;

    /**
     * Launches with one merchant parameter and returns a controller already through setup; started
     * keeps the intent for checks on its extras.
     */
    private ActivityController<PinePGPaymentActivity> launch(boolean header, boolean production) {
        Map<String, String> params = new HashMap<>();
        params.put("ppc_MerchantID", "106600");
        new PaymentLauncher().launch(params, merchant, android.R.style.Theme_Material_Light, header, production, callback);
        started = shadowOf(merchant).getNextStartedActivity();
        return Robolectric.buildActivity(PinePGPaymentActivity.class, started).setup();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(ViewIds.PGWebView);
    }

    @Test
    public void launchStartsScreenWithPostFormAndHeader() {
        PinePGPaymentActivity live = launch(true, true).get();
        assertEquals(PinePGPaymentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(android.R.style.Theme_Material_Light, started.getIntExtra("THEME_ID", 0));
        assertTrue(started.getBooleanExtra("IS_HEADER_TO_BE_SHOW", false));
        assertTrue(started.getBooleanExtra("IS_PRODUCTION_REQUEST", false));
        // The WebView is given an HTML form rather than a URL, so the shadow's last
        // loadDataWithBaseURL data holds the post target and fields.
        String form = shadowOf(webView(live)).getLastLoadDataWithBaseURL().data;
        assertTrue(form.contains("action=\"https://pinepg.in/PinePGRedirect\""));
        assertTrue(form.contains("name=\"ppc_MerchantID\" value=\"106600\""));
        // The header flag shows the view with id relative; launched with false it is GONE.
        assertEquals(View.VISIBLE, live.findViewById(ViewIds.relative).getVisibility());
        assertEquals(android.R.style.Theme_Material_Light, live.getThemeResId());

        PinePGPaymentActivity uat = launch(false, false).get();
        assertTrue(shadowOf(webView(uat)).getLastLoadDataWithBaseURL().data.contains("https://uat.pinepg.in/PinePGRedirect"));
        assertEquals(View.GONE, uat.findViewById(ViewIds.relative).getVisibility());
    }

    @Test
    public void returnPageRelaysSuccessOrFailureAndClearsSession() {
        String[] urls = {"https://pinepg.in/mobileapp/index?ppc_TxnResponseCode=1&ppc_TxnResponseMessage=SUCCESS",
                "https://pinepg.in/mobileapp/index?ppc_TxnResponseCode=4&ppc_TxnResponseMessage=Txn%20Rejected"};
        for (String url : urls) {
            ActivityController<PinePGPaymentActivity> controller = launch(true, true);
            WebView view = webView(controller.get());
            // A page on the redirect address is not the return URL, so the screen stays open.
            shadowOf(view).getWebViewClient().onPageStarted(view, "https://pinepg.in/PinePGRedirect", null);
            assertFalse(controller.get().isFinishing());
            // The mobileapp/index return page ends the screen; code 1 is reported as success and
            // code 4 as failure, with the message URL-decoded, Txn%20Rejected becoming Txn
            // Rejected.
            shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
            assertTrue(controller.get().isFinishing());
            // Destroying the activity must clear PaymentSession so the next launch starts a new
            // one.
            controller.destroy();
            assertNull(PaymentSession.getInstance());
        }
        assertEquals(List.of("success 1 SUCCESS", "failure 4 Txn Rejected"), events);
    }

    @Test
    public void backOrCancelIconCancels() {
        PinePGPaymentActivity first = launch(true, false).get();
        first.onBackPressed();
        assertTrue(first.isFinishing());
        PinePGPaymentActivity second = launch(true, false).get();
        second.findViewById(ViewIds.CancelIcon).performClick();
        assertTrue(second.isFinishing());
        assertEquals(List.of("cancel", "cancel"), events);
    }

    @Test
    public void noNetworkReportsAndStartsNothing() {
        ConnectivityManager cm = (ConnectivityManager) merchant.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the launcher reports code -1 through onNoInternet and starts no
        // activity, even with empty parameters.
        shadowOf(cm).setActiveNetworkInfo(null);
        new PaymentLauncher().launch(new HashMap<>(), merchant, 0, true, false, callback);
        assertNull(shadowOf(merchant).getNextStartedActivity());
        assertEquals(List.of("noInternet -1 INTERNET NOT CONNECTED"), events);
    }
}
