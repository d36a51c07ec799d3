/*
 * Process-wide holder of one WebView, kept through a weak reference. Native code uses it to drive
 * the page: running script, loading or posting URLs, pointing an iframe at new content, and
 * calling page or iframe functions with an auth response. Each operation does nothing once the
 * view has been collected or if it was never set. Values inserted into script are quoted as JSON
 * strings, while function names and iframe indexes are inserted as given.
 */
package branotia;

import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class WebViewHolder {
    public static final WebViewHolder INSTANCE = new WebViewHolder();
    public WeakReference<WebView> webViewRef;

    public WebViewHolder() {
        // Throws once INSTANCE exists, so only the static initializer's call succeeds.
        if (INSTANCE != null) {
            throw new RuntimeException("An object is already initialized");
        }
    }

    public static WebViewHolder getInstance() {
        return INSTANCE;
    }

    public void setWebView(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public final void evaluate(String js) {
        WebView view = getWebView();
        if (view != null) {
            view.evaluateJavascript(js, null);
        }
    }

    public void setIframeSrcdoc(String srcdoc,int iframeToLoad) {
        // For example, index 1 and srcdoc hi give
        // document.getElementsByTagName('iframe')[1].srcdoc= "hi".
        String iframeJs = "document.getElementsByTagName('iframe')"+"["+iframeToLoad+"]" + "." +"srcdoc= " + jsString(srcdoc);
        evaluate(iframeJs);

    }

    private static String jsString(Object value) {
        // String.valueOf turns null into the text null before quoting, so a null value reaches the
        // page as the quoted four-letter string null.
        return JSONObject.quote(String.valueOf(value));
    }

    public void postToWebView(String url, String postData) {
        WebView view = getWebView();
        if (view != null) {
            // Empty or missing post data is sent as an empty body.
            if (Utils.isNotEmpty(postData)) {
                view.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
            } else {
                view.postUrl(url, new byte[0]);
            }
        }
    }

    public void callJsFunction(String functionName, AuthResponse response) {
        // For the response type checked here, the second argument is the result. Any other type
        // passes its error code, so getErrorInfo must not be null for those responses.
        if (response.getType() == ResponseType.DRABEDOR_AUTH){
        evaluate(functionName + "(" + jsString(response.getType().getValue()) + ","
                + jsString(response.getResult()) + ","
                + jsString(response.getMessage()) + ");");}
        else{
        evaluate(functionName + "(" + jsString(response.getType().getValue()) + ","
                + jsString(response.getErrorInfo().getCode()) + ","
                + jsString(response.getMessage()) + ");");}
    }

    public void callIframeFunction(String functionName, AuthResponse authResponse,int iframeToLoad) {
        String absolutePath = "document.getElementsByTagName('iframe')";
        // For example, function onDone and index 0 give
        // document.getElementsByTagName('iframe')[0].contentWindow.onDone as the function to call.
        String iframePath = absolutePath+"["+iframeToLoad+"]" + "." +"contentWindow." + functionName;
        callJsFunction(iframePath, authResponse);
    }

    public final WebView getWebView() {
        // Returns null when no view was set or the weak reference has been cleared. Every
        // operation above checks for that null.
        if (webViewRef != null && webViewRef.get() != null) {
            return webViewRef.get();
        }
        return null;
    }

    public void loadUrl(String url) {
        WebView view = getWebView();
        if (view != null) {
            view.loadUrl(url);
        }
    }

    public void setIframeSrc(String url,int iframeToLoad) {
        String iframeJs = "document.getElementsByTagName('iframe')"+"["+iframeToLoad+"]" + "." +"src= " + jsString(url);
        evaluate(iframeJs);
    }
}
