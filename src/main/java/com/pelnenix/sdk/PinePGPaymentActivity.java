/*
 * Hosts a WebView that loads an HTML form built by PostFormBuilder and watches each page start for
 * a return URL. The return URL's response code and message go to PaymentResultRelay as a success
 * or a failure, and both the cancel icon and the back key report a cancel. A static field exposes
 * the live activity through getInstance, and onDestroy clears that field and the PaymentSession.
 */
package com.pelnenix.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PinePGPaymentActivity extends Activity {
    private static PinePGPaymentActivity instance;
    private WebView pgWebView;

    public static PinePGPaymentActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme comes from the launching intent and must be applied before super.onCreate
        // inflates anything. A value of 0, the default when the extra is absent, keeps the
        // manifest theme.
        int themeId = getIntent().getIntExtra("THEME_ID", 0);
        if (themeId != 0) {
            setTheme(themeId);
        }
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.pinepg_payment_activity);
        findViewById(ViewIds.relative).setVisibility(getIntent().getBooleanExtra("IS_HEADER_TO_BE_SHOW", false) ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.CancelIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PaymentResultRelay().onCancel();
            }
        });
        pgWebView = findViewById(ViewIds.PGWebView);
        pgWebView.getSettings().setJavaScriptEnabled(true);
        pgWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (url != null && url.contains("/mobileapp/index")) {
                    Uri uri = Uri.parse(url);
                    // Code 1 is the only success. For example,
                    // .../mobileapp/index?ppc_TxnResponseCode=1&ppc_TxnResponseMessage=ok goes to
                    // onSuccess(1, "ok"), and any other code goes to onFailure.
                    int code = Integer.parseInt(uri.getQueryParameter("ppc_TxnResponseCode"));
                    String message = uri.getQueryParameter("ppc_TxnResponseMessage");
                    if (code == 1) {
                        new PaymentResultRelay().onSuccess(code, message);
                    } else {
                        new PaymentResultRelay().onFailure(code, message);
                    }
                }
            }
        });
        String postForm = PostFormBuilder.buildPostForm(getIntent().getBooleanExtra("IS_PRODUCTION_REQUEST", false));
        pgWebView.loadDataWithBaseURL(null, postForm, "text/html", "UTF-8", null);
    }

    /**
     * super is not called, so the back key never runs the default finish.
     */
    @Override
    public void onBackPressed() {
        new PaymentResultRelay().onCancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points here. That way a newer activity, already stored
        // by its own onCreate, is not wiped when an older one is destroyed later.
        if (instance == this) {
            instance = null;
        }
        PaymentSession.getInstance().clear();
    }
}
