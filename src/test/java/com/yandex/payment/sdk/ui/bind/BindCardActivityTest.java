package com.yandex.payment.sdk.ui.bind;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.FormField;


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
import org.robolectric.shadows.ShadowDialog;

import app.account.flow.CredentialsStorage;
import app.base.BaseApplication;
import app.jsbridge2.JsBridgeJobsTest;
import app.web.WebFragment;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import launcher.Launcher;
import payment.bindcard.BindCardFragment;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding a card from the page's bindCard call: the card screen the app
 * opens, its card form typed in and its bind button pressed, binds the card with the stand-in
 * payment backend's bind_card, shows the 3-DS page the binding's verification asks for, and once
 * that page is opened the page is answered with the bound card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class BindCardActivityTest {
    private StubServer server;
    private ActivityController<PlatformActivity> platformScreen;
    private Activity platform;
    private ShadowActivity.IntentForResult started;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        System.setProperty("payment.base_url", server.url("/payment/"));
        platformScreen = Robolectric.buildActivity(PlatformActivity.class).setup();
        platform = platformScreen.get();
        Launcher.settle();
        Launcher.RecordingWebView.sent.clear();
    }

    @After
    public void stop() {
        server.close();
    }

    private static void type(Activity screen, int id, String text) {
        EditText input = ((FormField) screen.findViewById(id)).editText;
        input.setText(text);
    }

    /** The page's bindCard call opens the card screen. */
    private BindCardActivity openTheCardScreen() throws Exception {
        String args = new JSONArray().put(new JSONObject().put("serviceToken", "service-token").toString()).toString();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.bindCard\",\"6\"," + JSONObject.quote(args) + ")");
        Launcher.settle();
        started = shadowOf(platform).getNextStartedActivityForResult();
        assertEquals(BindCardActivity.class.getName(), started.intent.getComponent().getClassName());
        BindCardActivity screen = Robolectric.buildActivity(BindCardActivity.class, started.intent).setup().get();
        Launcher.settle();
        return screen;
    }

    /** On the card screen the card is typed in and bind pressed. */
    private BindCardActivity bindOnTheCardScreen() throws Exception {
        return bind(openTheCardScreen());
    }

    /** The card typed in on the screen and bind pressed. */
    private static BindCardActivity bind(BindCardActivity screen) {
        return bind(screen, "4111111111111111", "123");
    }

    /** A card's number and code typed in on the screen (expiring in two years) and bind pressed, once it is enabled. */
    private static BindCardActivity bind(BindCardActivity screen, String number, String code) {
        type(screen, R.id.card_number_view, number);
        type(screen, R.id.expiration_date_view, "12" + (Calendar.getInstance().get(Calendar.YEAR) % 100 + 2));
        type(screen, R.id.cvn_view, code);
        assertTrue("the bind button is disabled", screen.binding.bindButton.isEnabled());
        screen.binding.bindButton.performClick();
        return screen;
    }

    /** Hands the card screen's result to the app, once the screen has set one; returns the page's answers. */
    private String answerOf(BindCardActivity screen) throws Exception {
        for (int i = 0; i < 100 && shadowOf(screen).getResultIntent() == null; i++) Launcher.settle();
        shadowOf(platform).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        for (int i = 0; i < 100 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
        return Launcher.RecordingWebView.sent.toString();
    }

    /**
     * The binding's verification asks for 3-DS: its page opens on the card screen; the user opens
     * it (here, as the bank's page is fetched) and the verification ends. Returns the page's web view.
     */
    private WebView openThe3dsPage(BindCardActivity screen) throws Exception {
        String page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            Launcher.settle();
            page = Launcher.RecordingWebView.sent.stream().filter(s -> s.startsWith("url: ")).findFirst().orElse(null);
        }
        assertTrue(String.valueOf(page), page.startsWith("url: " + server.url("/payment/3ds?")));
        Fragment web = screen.getSupportFragmentManager().findFragmentById(R.id.payment_bind_card_fragment);
        assertTrue(web instanceof WebFragment);
        new URL(page.substring(5)).openStream().close();
        Launcher.RecordingWebView.sent.clear();
        return (WebView) web.getView();
    }

    /**
     * The card screen opened with no card typed in: its bind button is disabled (the state the screen
     * reports as payment_form_button_disabled) with no loader running on it, as no binding runs yet.
     */
    @Test
    public void theBindButtonOfTheEmptyCardFormIsDisabledWithNoLoaderRunning() throws Exception {
        BindCardActivity screen = openTheCardScreen();
        assertFalse(screen.binding.bindButton.isEnabled());
        assertFalse("a loader runs on the bind button", screen.binding.bindButton.progressBar.isShown());
    }

    /**
     * A card number left incomplete (the user moves on to the expiry): the number field shows its
     * error, as the form checks a field the user leaves, and the bind button stays disabled.
     */
    @Test
    public void aCardNumberLeftIncompleteShowsItsError() throws Exception {
        BindCardActivity screen = openTheCardScreen();
        FormField number = screen.findViewById(R.id.card_number_view);
        type(screen, R.id.card_number_view, "4111");
        ((FormField) screen.findViewById(R.id.expiration_date_view)).editText.requestFocus();
        assertEquals("Invalid card number", String.valueOf(number.inputLayout.getError()));
        assertFalse(screen.binding.bindButton.isEnabled());
    }

    /** The card is bound for the signed-in account: bind_card carries its token and uid, as the page's unbind does. */
    @Test
    public void aCardTypedOnTheCardScreenIsBoundThrough3dsAndAnswersThePage() throws Exception {
        CredentialsStorage account = ((BaseApplication) platform.getApplication()).getComponent().getCredentialsStorage();
        account.setUid(123L);
        account.setAuthToken("token-1");
        BindCardActivity screen = bindOnTheCardScreen();
        WebView page = openThe3dsPage(screen);
        assertEquals("OAuth token-1", server.payment.headers.get("bind_card").getFirst("Authorization"));
        assertEquals("123", server.payment.headers.get("bind_card").getFirst("X-Uid"));
        String sent = answerOf(screen);
        assertTrue(sent, sent.contains("js: handlePromiseResult(\"6\", \"\", {\"cardId\":\"card-x1111\",\"rrn\":\"" + Math.abs("card-x1111".hashCode()) + "\"})"));
        // The result replaced the 3-DS page: its web view is destroyed.
        assertTrue(shadowOf(page).wasDestroyCalled());
    }

    /** Back on the 3-DS page closes the card screen: the page's bind is answered cancelled, and the gone screen's 3-DS page destroyed. */
    @Test
    public void backOnThe3dsPageAnswersThePageCancelledAndDestroysThe3dsPage() throws Exception {
        ActivityController<BindCardActivity> controller = Robolectric.buildActivity(BindCardActivity.class, openTheCardScreen().getIntent()).setup();
        WebView page = openThe3dsPage(bind(controller.get()));
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        assertTrue(shadowOf(page).wasDestroyCalled());
        assertTrue(answerOf(controller.get()).contains("js: handlePromiseResult(\"6\", \"\", generateError(\"Cancelled\"))"));
    }

    /**
     * In a Persian locale the number fields take the locale's digits (۴۱۱۱...), as its keyboards
     * type them: the card is bound with its number in ASCII digits, which the backend reads.
     */
    @Test
    public void aCardTypedInPersianDigitsIsBoundWithItsNumberInAsciiDigits() throws Throwable {
        Launcher.inPersianLocale(() -> {
            BindCardActivity screen = openTheCardScreen();
            type(screen, R.id.card_number_view, String.format("%d", 4111111111111111L));
            type(screen, R.id.expiration_date_view, String.format("12%02d", Calendar.getInstance().get(Calendar.YEAR) % 100 + 2));
            type(screen, R.id.cvn_view, String.format("%d", 123));
            screen.binding.bindButton.performClick();
            openThe3dsPage(screen);
            String sent = answerOf(screen);
            assertTrue(sent, sent.contains("{\"cardId\":\"card-x1111\""));
        });
    }

    /**
     * The page's bindCard call made while the app is in the background (the user left it; the page
     * runs on): the card screen opens once the main screen is back in front, not while it is stopped
     * (a device refuses a start from the background, and the page's call waited for good), and the
     * card typed in there answers the page.
     */
    @Test
    public void aBindCallMadeWhileTheAppIsInTheBackgroundOpensTheCardScreenOnItsReturn() throws Exception {
        platformScreen.pause().stop();
        String args = new JSONArray().put(new JSONObject().put("serviceToken", "service-token").toString()).toString();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.bindCard\",\"6\"," + JSONObject.quote(args) + ")");
        Launcher.settle();
        assertNull(shadowOf(platform).getNextStartedActivityForResult());
        platformScreen.restart().resume();
        Launcher.settle();
        started = shadowOf(platform).getNextStartedActivityForResult();
        BindCardActivity screen = bind(Robolectric.buildActivity(BindCardActivity.class, started.intent).setup().get());
        openThe3dsPage(screen);
        assertTrue(answerOf(screen).contains("js: handlePromiseResult(\"6\", \"\", {\"cardId\":\"card-x1111\""));
    }

    /**
     * A card screen recreated (rotation) before the card is typed in binds it as before: the card
     * form restored with it gets the screen's presenter.
     */
    @Test
    public void aRecreatedCardScreenBindsTheCardTypedInAndAnswersThePage() throws Exception {
        ActivityController<BindCardActivity> controller = Robolectric.buildActivity(BindCardActivity.class, openTheCardScreen().getIntent()).setup();
        Launcher.settle();
        controller.recreate();
        Launcher.settle();
        BindCardActivity screen = bind(controller.get());
        openThe3dsPage(screen);
        String sent = answerOf(screen);
        assertTrue(sent, sent.contains("js: handlePromiseResult(\"6\", \"\", {\"cardId\":\"card-x1111\""));
    }

    /**
     * The card screen's events (its bind button enabled once the card is typed in) reach AppMetrica under the payment SDK's
     * EVENTUS_ names with their values (AppMetrica's JSON writer drops any other object than a plain value); the card form's
     * events name its scenario as the form's card entry event does (bind_only); a field left with an error reports it, and
     * each field reports its completion (the form's CompleteEvent and ErrorEvent, which its fields sent none of).
     */
    @Test
    @Config(shadows = JsBridgeJobsTest.MetricaSink.class)
    public void theCardScreensEventsReachAppMetrica() throws Exception {
        BindCardActivity screen = openTheCardScreen();
        EditText number = ((FormField) screen.findViewById(R.id.card_number_view)).editText;
        number.setText("4111");
        number.getOnFocusChangeListener().onFocusChange(number, false);
        bind(screen);
        List<String> events = JsBridgeJobsTest.MetricaSink.events;
        for (int i = 0; i < 100 && events.stream().noneMatch(e -> e.startsWith("EVENTUS_payment_form_button_enabled ")); i++) Thread.sleep(20);
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("EVENTUS_payment_form_button_enabled ")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("EVENTUS_payment_form_card_entered {") && e.contains("\"scenario\":\"bind_only\"")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("EVENTUS_card_data_form_field_edited {") && e.contains("\"scenario\":\"bind_only\"")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("EVENTUS_card_data_form_error {")));
        for (String field : List.of("number", "expiration", "cvn")) {
            assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("EVENTUS_card_data_form_" + field + "_completed {") && e.contains("\"scenario\":\"bind_only\"")));
        }
    }

    /** The card number is grouped as its brand writes it (Visa: 4-4-4-rest), with no digit past the brand's longest number. */
    @Test
    public void theCardNumberIsGroupedByItsBrandAndTakesNoDigitPastItsLongestNumber() throws Exception {
        EditText number = ((FormField) openTheCardScreen().findViewById(R.id.card_number_view)).editText;
        number.setText("4111111111111111111");
        assertEquals("4111 1111 1111 1111111", number.getText().toString());
        number.append("1");
        assertEquals("4111 1111 1111 1111111", number.getText().toString());
    }

    /**
     * Two digits left out, typed in afterwards on the keyboard with the cursor put back after the first group:
     * they stand where and in the order they were typed, and the card is bound.
     */
    @Test
    public void digitsTypedIntoTheGroupedNumberStandWhereTheyWereTyped() throws Exception {
        BindCardActivity screen = openTheCardScreen();
        EditText number = ((FormField) screen.findViewById(R.id.card_number_view)).editText;
        InputConnection keyboard = number.onCreateInputConnection(new EditorInfo());
        for (char digit : "42424242424242".toCharArray()) keyboard.commitText(String.valueOf(digit), 1);
        number.setSelection(4);
        keyboard.commitText("4", 1);
        keyboard.commitText("2", 1);
        assertEquals("4242 4242 4242 4242", number.getText().toString());
        openThe3dsPage(bind(screen, number.getText().toString(), "123"));
        assertTrue(answerOf(screen).contains("js: handlePromiseResult(\"6\", \"\", {\"cardId\":\"card-x4242\""));
    }

    /** An American Express card is bound with its four-digit code, the code length of its payment system. */
    @Test
    public void anAmericanExpressCardIsBoundWithItsFourDigitCode() throws Exception {
        BindCardActivity screen = bind(openTheCardScreen(), "378282246310005", "1234");
        openThe3dsPage(screen);
        assertTrue(answerOf(screen).contains("js: handlePromiseResult(\"6\", \"\", {\"cardId\":\"card-x0005\""));
    }

    @Test
    public void verifyingABoundCardOpensIts3dsPageAndAnswersThePage() throws Exception {
        String args = new JSONArray().put(new JSONObject().put("cardId", "card-x1234").put("serviceToken", "service-token").toString()).toString();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.private.payments.verify\",\"5\"," + JSONObject.quote(args) + ")");
        Launcher.settle();
        started = shadowOf(platform).getNextStartedActivityForResult();
        BindCardActivity screen = Robolectric.buildActivity(BindCardActivity.class, started.intent).setup().get();
        openThe3dsPage(screen);
        // The screen verifies at once: no bind button shows under its progress and 3-DS page.
        assertFalse("the verify screen shows the bind button", screen.binding.bindButton.isShown());
        String sent = answerOf(screen);
        assertTrue(sent, sent.contains("js: handlePromiseResult(\"5\", \"\", null)"));
    }

    /**
     * The form's header back button asks whether to leave: staying keeps the screen, leaving closes
     * it and the page's bind is answered cancelled.
     */
    @Test
    public void theCardScreensBackButtonAsksAndLeavingAnswersThePageCancelled() throws Exception {
        BindCardActivity screen = openTheCardScreen();
        BindCardFragment form = (BindCardFragment) screen.getSupportFragmentManager().findFragmentById(R.id.pay_activity_view);
        form.getBinding().headerView.backButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no exit confirmation", ask != null && ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launcher.settle();
        assertFalse(screen.isFinishing());
        form.getBinding().headerView.backButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle();
        assertTrue(screen.isFinishing());
        String sent = answerOf(screen);
        assertTrue(sent, sent.contains("js: handlePromiseResult(\"6\", \"\", generateError(\"Cancelled\"))"));
    }

    @Test
    public void aBindingTheBackendRefusesAnswersThePageWithTheError() throws Exception {
        System.setProperty("payment.base_url", server.url("/missing/"));
        String sent = answerOf(bindOnTheCardScreen());
        assertTrue(sent, sent.startsWith("[js: handlePromiseResult(\"6\", \"\", generateError("));
        assertTrue(sent, sent.contains("error body"));
    }

    /**
     * The bank declines the card's verification for lack of funds: the card screen's result shows
     * the SDK's text for that kind, and the page gets the error; the result's Close closes the screen.
     */
    @Test
    public void aCardTheBankDeclinesShowsTheDeclinesTextAndAnswersThePage() throws Exception {
        server.payment.declined.put("card-x1111", "not_enough_funds");
        BindCardActivity screen = bindOnTheCardScreen();
        String sent = answerOf(screen);
        assertTrue(sent, sent.startsWith("[js: handlePromiseResult(\"6\", \"\", generateError(\"Card verification failed with rc: not_enough_funds"));
        ui.components.ProgressResultView result = (ui.components.ProgressResultView) screen.getSupportFragmentManager().findFragmentById(2131362155).getView();
        assertEquals("Not enough funds on the card", result.textView.getText().toString());
        // Its Close button closes the screen.
        assertFalse(screen.isFinishing());
        result.exitButton.performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * The backend out of reach (its server stopped): the binding fails as the SDK's unknown error,
     * whose text the card screen's result shows, and the page gets the error.
     */
    @Test
    public void aBindingWithTheBackendOutOfReachAnswersThePageWithTheError() throws Exception {
        server.close();
        String sent = answerOf(bindOnTheCardScreen());
        assertTrue(sent, sent.startsWith("[js: handlePromiseResult(\"6\", \"\", generateError(\"Failed to connect to /127.0.0.1:"));
    }
}
