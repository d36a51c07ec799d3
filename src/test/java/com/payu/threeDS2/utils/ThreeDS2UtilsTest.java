/*
 * Exercises the 3DS2 glue under Robolectric: SdkManager initialisation and pArq generation,
 * ChallengeResultHandler's relay of challenge outcomes, the race between a hash callback and its
 * timeout task, and the two event loggers. setUp clears the shared SdkManager instance, sets the
 * licence flag to passed and points both loggers at a local MockWebServer, so each test starts
 * from the same singleton state. Listener turns every result into a string in heard, which the
 * tests compare against an exact ordered list.
 */
package com.payu.threeDS2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import com.payu.payuanalytics.analytics.model.e;
import com.payu.payuanalytics.analytics.model.g;
import com.payu.threeDS2.config.SdkConfig;
import com.payu.threeDS2.config.ThreeDS2Config;
import com.payu.threedsbase.data.PArqModel;
import com.payu.threedsbase.data.ThreeDSResponse;
import com.payu.threedsbase.enums.CardScheme;
import com.payu.threedsbase.interfaces.listeners.b;
import com.payu.threedsbase.interfaces.listeners.c;
import com.payu.threedsbase.interfaces.listeners.d;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Ref;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeDS2UtilsTest {
    private Activity activity;
    private final List<String> heard = new ArrayList<>();

    /**
     * Implements both listener interfaces for the tests: success is recorded as "ok " plus the
     * response and the two-argument method as code, space, message, so outcomes compare as plain
     * strings; the third method ignores its arguments.
     */
    private class Listener implements b, c {
        public void onSuccess(String response) { heard.add("ok " + response); }
        public void b(int code, String message) { heard.add(code + " " + message); }
        public void a(HashMap<String, String> hashStrings, d callback) { }
    }

    /**
     * One server per test instance; tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // setup() drives the activity through create, start and resume so it can serve as the
        // Context for the SDK.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // SdkManager keeps its instance in a static field, which outlives a single test in the
        // same JVM; clearing it makes each test initialise from scratch.
        SdkManager.sdkInstance = null;
        // Lets initSdk pass the licence step by default; licenceRefusedSoNoDeviceParameters sets
        // the flag false to check refusal.
        com.wibmo.threeds2.sdk.impl.a.licenceCheckPassed = true;
        pointLoggersAt(activity, server);
    }

    // Test host: device memory for DeviceEventLogger, both loggers' analytics models posting to the server
    public static void pointLoggersAt(Activity activity, MockWebServer server) throws Exception {
        // Answers every request with an empty 200 so the loggers' posts complete, while the server
        // still queues each request for takeRequest.
        server.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest request) { return new MockResponse(); }
        });
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB total and 1L << 30 is 1 GiB available, so code reading MemoryInfo gets
        // fixed values.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        com.payu.payuanalytics.analytics.factory.a factory = new com.payu.payuanalytics.analytics.factory.a(activity, null);
        g payu = (g) factory.a(com.payu.payuanalytics.analytics.model.c.PAYU_ANALYTICS);
        payu.setUrl(server.url("/payu").toString());
        e clevertap = (e) factory.a(com.payu.payuanalytics.analytics.model.c.CLEVERTAP);
        clevertap.setUrl(server.url("/clevertap").toString());
        // set(null, ...) only works on static fields, so this replaces the loggers' shared models;
        // if a field name no longer matches, getDeclaredField throws NoSuchFieldException and
        // every test fails in setUp.
        Field field = DeviceEventLogger.class.getDeclaredField("analytics");
        field.setAccessible(true);
        field.set(null, payu);
        field = EventLogger.class.getDeclaredField("analyticsModel");
        field.setAccessible(true);
        field.set(null, clevertap);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Only the merchant id varies between calls; a() of the answer is its code and b() its
     * message, as the assertions read them.
     */
    private ThreeDSResponse init(String merchantId) {
        return SdkManager.INSTANCE.initSdk(activity, new ThreeDS2Config(merchantId, "Shop", false, null));
    }

    @Test
    public void initSdkMapsSchemesOnceAndAnswersFailure() {
        ThreeDSResponse first = init("M1");
        // Code 0 is success; c() carries the scheme list, whose entries print as directory server
        // id, name and assurance level joined by colons.
        assertEquals(0, (int) first.a());
        assertEquals("[v0001:VISA:HIGH, m0001:MASTERCARD:HIGH]", first.c().toString());
        // A second init with another merchant id must give the same list, so the schemes are
        // mapped once and reused.
        assertEquals(first.c().toString(), init("M2").c().toString());
        // Cleared again so the empty merchant id meets a fresh initialisation, which must fail
        // with code 1.
        SdkManager.sdkInstance = null;
        ThreeDSResponse failed = init("");
        assertEquals(1, (int) failed.a());
        assertEquals("Invalid merchant id", failed.b());
    }

    @Test
    public void licenceRefusedSoNoDeviceParameters() {
        com.wibmo.threeds2.sdk.impl.a.licenceCheckPassed = false;
        ThreeDSResponse refused = init("M1");
        assertEquals(1, (int) refused.a());
        assertEquals("License key could not be verified", refused.b());
        // The refusal must repeat on a later call, and generatePArq must also answer code 1 after
        // a refused init.
        assertEquals(1, (int) init("M1").a());
        assertEquals(1, (int) SdkManager.INSTANCE.generatePArq(CardScheme.VISA).a());
    }

    @Test
    public void generatePArqForVisaAndMastercardOnly() {
        init("M1");
        // Each row pairs a scheme with the directory server id its deviceData must contain, as
        // "DS":"v0001" for VISA.
        String[][] cases = {{"VISA", "v0001"}, {"MASTERCARD", "m0001"}};
        for (String[] scheme : cases) {
            ThreeDSResponse answer = SdkManager.INSTANCE.generatePArq(CardScheme.valueOf(scheme[0]));
            assertEquals(0, (int) answer.a());
            PArqModel model = (PArqModel) answer.c();
            assertTrue(model.deviceData.contains("\"DS\":\"" + scheme[1] + "\""));
            // Joined so one assertion checks the message version and the EC P-256 key type and
            // curve for both schemes.
            assertEquals("2.1.0 EC P-256", model.messageVersion + " " + model.kty + " " + model.crv);
        }
        // Any other scheme, RUPAY here, must be refused with code 1 and a message naming the two
        // supported ones.
        ThreeDSResponse other = SdkManager.INSTANCE.generatePArq(CardScheme.RUPAY);
        assertEquals(1, (int) other.a());
        assertEquals("Scheme not recognised, please try with VISA or MASTERCARD.", other.b());
    }

    @Test
    public void challengeOutcomesReachListener() {
        ChallengeResultHandler handler = new ChallengeResultHandler(activity, new Listener());
        handler.a(new com.wibmo.threeds2.sdk.event.b("T1", "Y"));
        handler.c(new com.wibmo.threeds2.sdk.event.b("T1", "N"));
        handler.d();
        handler.e(new com.wibmo.threeds2.sdk.event.c(new com.wibmo.threeds2.sdk.error.c("Bad message")));
        handler.e(new com.wibmo.threeds2.sdk.event.c(null));
        handler.f(new com.wibmo.threeds2.sdk.event.d("Crashed"));
        handler.f(new com.wibmo.threeds2.sdk.event.d(null));
        String wrong = "4 Something went wrong, please try again";
        // Seven calls leave seven entries in order: status Y gives ok Y, status N gives code 5
        // with the transaction id T1, the no-argument call gives 3 Time out, and the error events
        // give code 4 with their message or, when it is null, the generic text in wrong.
        assertEquals(Arrays.asList("ok Y", "5 T1", "3 Time out", "4 Bad message", wrong, "4 Crashed", wrong), heard);
    }

    @Test
    public void hashInTimeReachesCallbackElseTimeoutReported() {
        List<HashMap<String, String>> got = new ArrayList<>();
        d callback = got::add;
        HashMap<String, String> hash = new HashMap<>();
        hash.put("h", "1");
        // Both flags are shared by the callback and the timeout task; a new BooleanRef starts
        // false.
        Ref.BooleanRef timedOut = new Ref.BooleanRef();
        Ref.BooleanRef received = new Ref.BooleanRef();
        // Hash first: the callback must pass it on and the later timeout task must report nothing.
        new TimeoutAwareHashCallback(timedOut, callback, received).onHashGenerated(hash);
        new HashTimeoutTask(timedOut, received, new Listener()).run();
        // Fresh flags so the second order is not decided by the first run's state.
        timedOut = new Ref.BooleanRef();
        received = new Ref.BooleanRef();
        // Timeout first: the listener must hear 1 Hash not received and the later hash must not
        // reach the callback, so got keeps one map.
        new HashTimeoutTask(timedOut, received, new Listener()).run();
        new TimeoutAwareHashCallback(timedOut, callback, received).onHashGenerated(hash);
        // Runs anything posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(hash), got);
        assertEquals(Arrays.asList("1 Hash not received"), heard);
    }

    @Test
    public void loggersSendEventWithMerchantKeyAndTransaction() throws Exception {
        // Set on the shared SdkConfig before logging so both events carry KEY1 and TXN9.
        SdkConfig.INSTANCE.setMerchantKey("KEY1");
        SdkConfig.INSTANCE.setTransactionId("TXN9");
        DeviceEventLogger.INSTANCE.logEvent(activity, "Device Event", "v1");
        EventLogger.INSTANCE.logEvent(activity, "CT_EVENT", "done");
        Map<String, String> bodies = new HashMap<>();
        // The two posts may arrive in either order, so bodies are keyed by path; each wait gives
        // up after 10 seconds.
        for (int i = 0; i < 2; i++) {
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            // Decoded so the JSON text can be matched literally.
            bodies.put(request.getPath(), URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
        }
        String payu = bodies.get("/payu");
        assertTrue(payu.contains("\"txnid\":\"TXN9\",\"merchant_key\":\"KEY1\""));
        assertTrue(payu.contains("\"event_key\":\"Device Event\",\"event_value\":\"v1\""));
        JSONObject event = new JSONObject(bodies.get("/clevertap")).getJSONArray("d").getJSONObject(0);
        // The /clevertap identity is the transaction id followed by the merchant key, TXN9 then
        // KEY1 giving TXN9KEY1, while evtData repeats both under their own names.
        assertEquals("CT_EVENT TXN9KEY1 done", event.getString("evtName") + " " + event.getString("identity") + " " + event.getString("status"));
        JSONObject data = event.getJSONObject("evtData");
        assertEquals("KEY1 TXN9", data.getString("Merchant Identifier") + " " + data.getString("Transaction identifier"));
    }
}
