/*
 * Checks the auto-submitting HTML form built from the current PaymentSession: its target host for
 * live and test, HTML escaping of values, and the return URL and app-agent fields added to the
 * merchant's parameters.
 */
package com.pelnenix.sdk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PostFormBuilderTest {

    private static String formFor(boolean isLive) {
        Map<String, String> params = new HashMap<>();
        params.put("ppc_MerchantID", "42");
        params.put("ppc_Name", "A \"B\" <C>");
        // buildPostForm works from the session started here; the callback is null because the form
        // is only built, never submitted.
        PaymentSession.start(params, Robolectric.buildActivity(Activity.class).get(), null);
        return PostFormBuilder.buildPostForm(isLive);
    }

    @Test
    public void liveFormPostsTheEscapedSessionToPinePG() {
        String form = formFor(true);
        assertTrue(form.startsWith("<form id=\"PostForm\" name=\"PostForm\" action=\"https://pinepg.in/PinePGRedirect\" method=\"POST\">"));
        // Quotes and angle brackets are escaped, so A "B" <C> becomes A &quot;B&quot; &lt;C&gt;
        // inside the value attribute.
        assertTrue(form.contains("<input type=\"hidden\" name=\"ppc_Name\" value=\"A &quot;B&quot; &lt;C&gt;\">"));
        assertTrue(form.contains("name=\"ppc_MerchantReturnURL\" value=\"https://pinepg.in/mobileapp/index\""));
        assertTrue(form.contains("name=\"ppc_request_agent_app\" value=\"1\""));
        assertTrue(form.endsWith("</form><script language='javascript'>var vPostForm = document.PostForm;vPostForm.submit();</script>"));
    }

    @Test
    public void testFormPostsToTheUatHost() {
        String form = formFor(false);
        assertTrue(form.contains("action=\"https://uat.pinepg.in/PinePGRedirect\""));
        assertTrue(form.contains("name=\"ppc_MerchantReturnURL\" value=\"https://uat.pinepg.in/mobileapp/index\""));
    }
}
