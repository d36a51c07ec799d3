/*
 * Drives ThreeDsNetworkClient against a local HTTPS MockWebServer whose address becomes
 * SdkConfig's base URL. A second server, handed to ThreeDS2UtilsTest.pointLoggersAt, is where
 * logged events are expected. The inner Merchant class implements the three listener interfaces
 * and records every callback in heard and every hash request in asked. setUp fills the shared
 * payment params and calls client.h with them and client.p with the activity, and tests then
 * compare request paths, decoded form bodies and recorded callback strings.
 */
package com.payu.threeDS2.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.payu.threeDS2.config.SdkConfig;
import com.payu.threeDS2.config.ThreeDS2Config;
import com.payu.threeDS2.utils.SdkManager;
import com.payu.threeDS2.utils.ThreeDS2UtilsTest;
import com.payu.threedsbase.enums.CardScheme;
import com.payu.threedsbase.interfaces.listeners.a;
import com.payu.threedsbase.interfaces.listeners.b;
import com.payu.threedsbase.interfaces.listeners.c;
import com.payu.threedsbase.interfaces.listeners.d;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeDsNetworkClientTest {
    private final MockWebServer payu = new MockWebServer();
    private final MockWebServer analytics = new MockWebServer();
    /**
     * Holds every Merchant callback in arrival order, one string each.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Holds each hash-name to hash-string map Merchant was asked to sign, in order.
     */
    private final List<HashMap<String, String>> asked = new ArrayList<>();
    /**
     * Passed to client.h in setUp. Tests later set sdkInfo and cardBin on this same object and
     * check what the requests carry.
     */
    private final com.payu.paymentparamhelper.c params = new com.payu.paymentparamhelper.c();
    private Activity activity;
    private ThreeDsNetworkClient client;

    // The merchant: hashes each string it is asked for as "H_<hash name>"
    private class Merchant implements a, b, c {
        /**
         * Prefixes tell the callbacks apart in heard: "ok " marks onSuccess, a bare code and
         * message marks b, and "post " marks the single-argument a.
         */
        public void onSuccess(String response) { heard.add("ok " + response); }
        public void b(int code, String message) { heard.add(code + " " + message); }
        public void a(String postData) { heard.add("post " + postData); }
        public void a(HashMap<String, String> hashStrings, d callback) {
            asked.add(hashStrings);
            HashMap<String, String> hashes = new HashMap<>();
            hashStrings.keySet().forEach(name -> hashes.put(name, "H_" + name));
            callback.onHashGenerated(hashes);
        }
    }

    private final Merchant merchant = new Merchant();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.wibmo.threeds2.sdk.impl.a.licenceCheckPassed = true;
        ThreeDS2UtilsTest.pointLoggersAt(activity, analytics);
        // The certificate's name must match the host the base URL uses, so it is taken from the
        // canonical name of localhost, the same address the server binds to below.
        String localhost = InetAddress.getByName("localhost").getCanonicalHostName();
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(localhost).build();
        payu.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // Replaces the process-wide default. Every HttpsURLConnection, and any TlsSocketFactory
        // built after this point, then trusts the test certificate and nothing else.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        // Port 0 lets the system pick a free port, which getPort reads back for the base URL.
        payu.start(InetAddress.getByName("localhost"), 0);
        SdkConfig.INSTANCE.setBaseUrl("https://" + payu.getHostName() + ":" + payu.getPort());
        params.key = "KEY1";
        params.txnId = "TXN1";
        params.amount = "10.00";
        params.productInfo = "Book";
        params.firstName = "Asha";
        params.email = "a@b.in";
        client = new ThreeDsNetworkClient(new ThreeDS2Config("M1", "Shop", false, null));
        client.h(params);
        client.p(activity);
    }

    @After
    public void tearDown() throws Exception {
        payu.shutdown();
        analytics.shutdown();
    }

    private String body(RecordedRequest request) throws Exception {
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void startDeviceParametersAndChallengeThroughSdkManager() {
        client.c();
        com.payu.threedsbase.data.b challenge = new com.payu.threedsbase.data.b("app://back", "S1", "A1", "R1");
        client.k(activity, challenge, merchant);
        assertEquals(0, (int) client.j(activity).a());
        assertEquals(0, (int) client.d(CardScheme.VISA).a());
        // The asserts expect the first k to answer with code 2, and this second k, after j and d
        // have each returned 0, to succeed with Y.
        client.k(activity, challenge, merchant);
        assertEquals(Arrays.asList("2 Error while creating transaction to generate device details, please try again.", "ok Y"), heard);
    }

    @Test
    public void authorizeFailureAskedAgainThenSuccessAnsweredFromCache() throws Exception {
        // Two answers are queued for three calls. The 500 is heard as "500 Server Error" and the
        // body as "0 authorized"; the third call is expected to repeat that reply with no third
        // request and no third hash request.
        payu.enqueue(new MockResponse().setResponseCode(500));
        payu.enqueue(new MockResponse().setBody("authorized"));
        client.b(merchant);
        client.b(merchant);
        client.b(merchant);
        assertEquals("KEY1|authorize_payment_hash|TXN1|", asked.get(0).get("authorize_payment_hash"));
        assertEquals(2, asked.size());
        payu.takeRequest();
        RecordedRequest post = payu.takeRequest();
        assertEquals("/AuthorizeTransaction.php", post.getPath());
        // The hash field carries H_authorize_payment_hash, the name Merchant returned, and
        // authentication_info is an empty JSON array.
        assertEquals("key=KEY1&txnid=TXN1&amount=10.00&hash=H_authorize_payment_hash&authentication_info=[]", body(post));
        assertEquals(2, payu.getRequestCount());
        assertEquals(Arrays.asList("500 Server Error", "0 authorized", "0 authorized"), heard);
    }

    @Test
    public void authenticateAndPaymentPostWithTheirHashes() throws Exception {
        // REQ7 is set through r before any request and reappears as requestId in the authenticate
        // body.
        client.r(new com.payu.threedsbase.data.d("REQ7"));
        payu.enqueue(new MockResponse().setBody("authenticated"));
        payu.enqueue(new MockResponse().setBody("paid"));
        client.a(merchant);
        client.l(merchant);
        // The middle field is 128 lowercase hex digits, so only its shape is checked.
        assertTrue(asked.get(0).get("authenticate_payment_hash").matches("KEY1\\|REQ7\\|[0-9a-f]{128}\\|"));
        RecordedRequest authenticate = payu.takeRequest();
        assertEquals("/AuthenticateTransaction.php", authenticate.getPath());
        assertEquals("key=KEY1&txnid=TXN1&amount=10.00&requestId=REQ7&hash=H_authenticate_payment_hash", body(authenticate));
        RecordedRequest payment = payu.takeRequest();
        assertEquals("/_payment", payment.getPath());
        assertEquals("key=KEY1&txnid=TXN1&amount=10.00&productinfo=Book&firstname=Asha&email=a@b.in&hash=H_payment_hash&pg=CC",
                body(payment));
        assertEquals(Arrays.asList("0 authenticated", "0 paid"), heard);
    }

    @Test
    public void hashTypeGivesPostStringWithHashAndPlatformData() throws Exception {
        params.sdkInfo = "old";
        client.f(com.payu.paymentparamhelper.a.PaymentHash, merchant, merchant);
        // Every field after the email is empty, each one still closed by a pipe.
        assertEquals("KEY1|TXN1|10.00|Book|Asha|a@b.in|||||||||||", asked.get(0).get("payment_hash"));
        assertEquals(1, heard.size());
        // There is one callback and no queued response: the post string comes back through
        // Merchant's single-argument a. Its sdk_platform array lists the ThreeDS 1.0.3 entry, and
        // the "old" sdkInfo set above does not appear.
        assertEquals("post key=KEY1&txnid=TXN1&amount=10.00&productinfo=Book&firstname=Asha&email=a@b.in&hash=H_payment_hash&pg=CC"
                + "&sdk_platform="
                + "[{\"platform\":\"android\",\"name\":\"ThreeDS\",\"version\":\"1.0.3\"}]", URLDecoder.decode(heard.get(0), "UTF-8"));
    }

    @Test
    public void webServiceCommandPostedWithItsBody() throws Exception {
        params.cardBin = "512345";
        payu.enqueue(new MockResponse().setBody("bin info"));
        payu.enqueue(new MockResponse().setResponseCode(503));
        com.payu.threedsbase.data.apiRequest.a command = new com.payu.threedsbase.data.apiRequest.a("getBinInfo", "HB");
        client.e(command, merchant);
        client.e(command, merchant);
        RecordedRequest post = payu.takeRequest();
        assertEquals("/merchant/postservice.php?form=2", post.getPath());
        // Only the first post is examined. The command's two constructor values land as command
        // and hash, and var2 carries the cardBin set above.
        assertEquals("key=KEY1&hash=HB&command=getBinInfo&var1=1&var2=512345&var7=2.2.0", body(post));
        assertEquals(Arrays.asList("0 bin info", "503 Server Error"), heard);
    }

    @Test
    public void gzipFileStoredUnpacked() throws Exception {
        // Compresses the text with okio's GzipSink so the server answers with a gzip body.
        Buffer gzip = new Buffer();
        BufferedSink sink = Okio.buffer(new GzipSink(gzip));
        sink.writeUtf8("scheme keys");
        sink.close();
        payu.enqueue(new MockResponse().setBody(gzip));
        client.g(payu.url("/initialize.gz").toString());
        // The unpacked text is expected in the activity's files directory under the name
        // initialize.
        assertEquals("scheme keys", new String(Files.readAllBytes(activity.getFileStreamPath("initialize").toPath())));
    }

    @Test
    public void recordLogClearAndFlags() throws Exception {
        client.r(new com.payu.threedsbase.data.d("REQ9"));
        // These are the same three SdkConfig fields TransactionRecorder.record writes. Here REQ9
        // and the params' key and txnId are expected in them.
        assertEquals("REQ9 KEY1 TXN1", SdkConfig.INSTANCE.getRequestId() + " "
                + SdkConfig.INSTANCE.getMerchantKey() + " " + SdkConfig.INSTANCE.getTransactionId());
        client.o("Custom Event", "value");
        // Waits up to ten seconds for the analytics server to receive the logged event.
        String logged = body(analytics.takeRequest(10, TimeUnit.SECONDS));
        assertTrue(logged.contains("\"txnid\":\"TXN1\",\"merchant_key\":\"KEY1\""));
        assertTrue(logged.contains("\"event_key\":\"Custom Event\",\"event_value\":\"value\""));
        client.j(activity);
        client.d(CardScheme.MASTERCARD);
        client.c();
        // After j, d and c, in that order, both SdkManager fields are expected to be null.
        assertNull(SdkManager.sdkInstance);
        assertNull(SdkManager.schemeSdk);
        SdkConfig.INSTANCE.setDebugEnabled(true);
        assertTrue(client.m());
        assertFalse(client.n());
        // n matches the ThreeDS2Config boolean: false for setUp's config and true for one built
        // with true.
        assertTrue(new ThreeDsNetworkClient(new ThreeDS2Config("M1", "Shop", true, null)).n());
    }
}
