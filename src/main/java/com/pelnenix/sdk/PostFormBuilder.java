/*
 * Builds an HTML page that posts the session's request map to a payment redirect address and then
 * submits itself by script. The map is first given a return address for the chosen environment and
 * an app flag, so the session map must accept new entries. Every entry is then written as an
 * escaped hidden input.
 */
package com.pelnenix.sdk;

import android.text.TextUtils;

import java.util.Map;

public class PostFormBuilder {
    /**
     * Shared across calls and replaced on each build, so it holds only the form from the latest
     * call.
     */
    static StringBuilder formBuffer;

    private static Map<String, String> getSessionParams() {
        return PaymentSession.getInstance().getParams();
    }

    // Escapes text for use inside an HTML attribute; null is rendered as "null"
    private static String escapeHtml(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    public static String buildPostForm(boolean isLive) {
        Map<String, String> sessionParams = getSessionParams();
        String redirectUrl = isLive ? "https://pinepg.in/PinePGRedirect" : "https://uat.pinepg.in/PinePGRedirect";
        if(isLive){
            // These writes go into the session map itself and run before the loop, so the added
            // entries become part of the form.
            sessionParams.put("ppc_MerchantReturnURL","https://pinepg.in/mobileapp/index");
        }
        else {
            sessionParams.put("ppc_MerchantReturnURL","https://uat.pinepg.in/mobileapp/index");
        }
        sessionParams.put("ppc_request_agent_app", "1");
        formBuffer = new StringBuilder();
        formBuffer.append("<form id=\"PostForm\" name=\"PostForm\" action=\"" + redirectUrl + "\" method=\"POST\">");
        for (Map.Entry<String, String> entry : sessionParams.entrySet()) {
            formBuffer.append("<input type=\"hidden\" name=\"" + escapeHtml(entry.getKey()) + "\" value=\"" + escapeHtml(entry.getValue()) + "\">");
        }
        formBuffer.append("</form>");
        StringBuilder scriptOpen = new StringBuilder().append("<script language='javascript'>");
        // The form's id and name, PostForm, must match this document.PostForm lookup, which the
        // next line submits.
        StringBuilder formDeclaration = new StringBuilder().append("var ").append("v").append("PostForm").append(" = document.").append("PostForm").append(";");
        StringBuilder scriptWithDeclaration = new StringBuilder().append(scriptOpen).append(formDeclaration.toString());
        StringBuilder submitCall = new StringBuilder().append("v").append("PostForm").append(".submit();");
        return "" + formBuffer + (scriptWithDeclaration.append(submitCall.toString()).append("</script>"));
    }
}
