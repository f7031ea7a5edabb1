/*
 * Starts the real PlatformActivity under Robolectric and talks to it as its page would, by
 * delivering JsNativeApi.call scripts and reading what the recording web view sends back. Each
 * test points the payment setting at the stub server, seeds cards there or leaves them out, makes
 * one call, then settles the looper until an answer is recorded. Answers are matched as
 * handlePromiseResult lines carrying the call's id, so each test uses its own id to tell its
 * answer apart.
 */
package app.payment;

import android.app.Activity;

import com.yandex.go.ui.PlatformActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's card calls through the payment module the app starts
 * with: unbinding against the stand-in payment backend, and a verification the card screen ends
 * without a card (binding and verifying on the card screen: BindCardActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class PaymentModuleTest {
    private StubServer server;
    private ActivityController<PlatformActivity> controller;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        // The setting is in place before setup, so it is already set when the activity starts.
        System.setProperty("payment.base_url", server.url("/payment/"));
        controller = Robolectric.buildActivity(PlatformActivity.class).setup();
        activity = controller.get();
        Launcher.settle();
        // Drops whatever the page received during startup, so sent() holds only answers to this
        // test's calls.
        Launcher.RecordingWebView.sent.clear();
    }

    @After
    public void stop() {
        server.close();
    }

    private void call(String method, String id, JSONObject params) throws Exception {
        // The bridge takes its arguments as a JSON array holding the params object as a string;
        // each value is then quoted with JSONObject.quote to form a JavaScript string literal.
        String args = new JSONArray().put(params.toString()).toString();
        Launcher.deliver(activity, "JsNativeApi.call(" + JSONObject.quote(method) + "," + JSONObject.quote(id) + "," + JSONObject.quote(args) + ")");
        Launcher.settle();
    }

    /** The backend answers on its own threads: waits until the page is answered. */
    private static void settleUntilSent() throws Exception {
        // At most 100 settle rounds; if nothing arrives it returns anyway and the caller's
        // assertion fails, printing sent().
        for (int i = 0; i < 100 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
    }

    private static JSONObject card(String cardId) throws Exception {
        return new JSONObject().put("cardId", cardId).put("serviceToken", "service-token");
    }

    private static String sent() {
        return Launcher.RecordingWebView.sent.toString();
    }

    @Test
    public void unbindingACardAnswersThePageWithTheBackendsStatus() throws Exception {
        server.payment.addCard("card-x1234", "411111****1234", "VISA");
        call("goplatform.private.payments.unbind", "4", card("card-x1234"));
        settleUntilSent();
        assertTrue(sent(), sent().contains("js: handlePromiseResult(\"4\", \"\", {\"status\":\"success\"})"));
        // The unbind removed the card from the stub backend, not just answered success.
        assertTrue(server.payment.cards.isEmpty());
    }

    @Test
    public void aBackendThatFailsAnswersThePageWithAnError() throws Exception {
        System.setProperty("payment.base_url", server.url("/missing/"));
        call("goplatform.private.payments.unbind", "9", card("card-x1234"));
        settleUntilSent();
        assertTrue(sent(), sent().startsWith("[js: handlePromiseResult(\"9\", \"\", generateError(") && sent().contains("error body"));
    }

    @Test
    public void aCardScreenClosedWithoutACardIsACancelledVerification() throws Exception {
        call("goplatform.private.payments.verify", "8", card("card-x1234"));
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result with no data intent stands for the card screen closed without a card.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
        settleUntilSent();
        assertTrue(sent(), sent().contains("js: handlePromiseResult(\"8\", \"\", generateError(\"Cancelled\"))"));
    }

    /** The main screen gone while its page's card screen is up: the bind ends with it, and no error answers the page. */
    @Test
    public void aBindWhoseMainScreenIsGoneAnswersNoError() throws Exception {
        call("goplatform.bindCard", "6", new JSONObject().put("serviceToken", "service-token"));
        assertTrue(Launcher.startedForResult(activity) != null);
        // Destroying the activity while the card screen is still open must leave the page
        // unanswered.
        controller.pause().stop().destroy();
        Launcher.settle();
        assertTrue(sent(), Launcher.RecordingWebView.sent.isEmpty());
    }
}
