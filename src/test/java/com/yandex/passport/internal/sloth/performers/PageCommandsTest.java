package com.yandex.passport.internal.sloth.performers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account web page's commands as the page sends them on the sign-in screen's
 * JS API, and the replies it gets: the SMS code once the SMS arrives, the app's SMS Retriever hash,
 * the EULA texts (the defaults always; a key the app does not know left out), a report without a
 * name, params missing a member and an unknown command refused, WebAuthn and saved logins where the device has neither, and a URL the page opens ending the
 * sign-in with it for the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class PageCommandsTest {
    @Test
    public void thePageCommandsAreAnsweredByTheirRules() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Signature signature = new Signature("308201a53082010ea003020102");
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
            Launcher.startSdk(app, server);
            Activity bouncer = openSignIn(app);

            assertEquals("[]", send(bouncer, "1", "getSms", "{}"));
            Bundle extras = new Bundle();
            extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
            extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 482913");
            app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
            LoginRouteTest.settle();
            assertEquals("[" + reply("1", "\"result\":\"482913\"") + "]", Launcher.RecordingWebView.sent.toString());

            // SMS Retriever's app hash: SHA-256 of "<package> <signature>", 9 bytes, Base64 without padding, 11 characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((app.getPackageName() + " " + signature.toCharsString()).getBytes(StandardCharsets.UTF_8));
            String hash = Base64.getEncoder().withoutPadding().encodeToString(Arrays.copyOf(digest, 9)).substring(0, 11);
            assertEquals("[" + reply("2", "\"result\":\"" + hash + "\"") + "]", send(bouncer, "2", "debugOnly_getAppVerificationHashForSms", "{}"));

            // A key the app does not know (a newer page's) is left out, the other texts given.
            String eula = send(bouncer, "3", "getCustomEulaStrings", "{\"requestedKeys\":[\"taxiAgreement\",\"newTerms\"]}");
            JSONObject texts = new JSONObject(eula.substring(eula.indexOf('(') + 1, eula.lastIndexOf(')'))).getJSONObject("result");
            for (String key : new String[]{"taxiAgreement", "regFormat", "userAgreement", "privacyPolicy"}) {
                assertTrue(eula, texts.has(key));
            }
            assertFalse(eula, texts.has("newTerms"));
            assertEquals("default", texts.getString("appType"));

            assertEquals("[" + reply("4", "\"error\":\"missing_parameter\"") + "]", send(bouncer, "4", "socialAuth", "{}"));
            assertEquals("[" + reply("5", "\"error\":\"unknown_error\"") + "]", send(bouncer, "5", "noSuchCommand", "{}"));
            // No Play services FIDO or credential store here: the FIDO client the sign-in screen hands
            // its activity refuses, no saved login.
            assertEquals("[" + reply("7", "\"error\":\"unknown_error\"") + "]", send(bouncer, "7", "getWebAuthNAvailability", "{}"));
            // The check is reported as it starts and as it fails.
            for (String event : new String[] {"check_availability_start", "check_availability_failed"}) {
                assertTrue(event, ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[webauthn." + event + ",")));
            }
            assertEquals("[" + reply("8", "\"error\":\"unknown_error\"") + "]", send(bouncer, "8", "requestLoginCredentials", "{}"));

            // Params that leave out a member (the page's JSON.stringify drops an undefined one): missing_parameter, and the next command answered.
            assertEquals("[" + reply("9", "\"error\":\"missing_parameter\"") + "]", send(bouncer, "9", "finishWithUrlOpeningByHost", "{\"url\":\"https://example.com/help\"}"));
            assertEquals("[" + reply("6", "\"result\":{}") + "]", send(bouncer, "6", "finishWithUrlOpeningByHost", "{\"url\":\"https://example.com/help\",\"purpose\":\"web\"}"));
            assertTrue(bouncer.isFinishing());
            Intent result = shadowOf(bouncer).getResultIntent();
            assertEquals("https://example.com/help", result.getStringExtra("passport-result-url"));
            assertEquals("web", result.getStringExtra("passport-result-purpose"));
        }
    }

    /** With the account SDK started: the page's login call, the router and the sign-in screen (the account web page with no account stored). */
    public static BouncerActivity openSignIn(Application app) throws Exception {
        return signInScreen(app).get();
    }

    /** {@link #openSignIn}, with the sign-in screen's controller (its lifecycle steps). */
    public static ActivityController<BouncerActivity> signInScreen(Application app) throws Exception {
        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
        Launcher.settle();
        Intent login = shadowOf(app).getNextStartedActivity();
        GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, login).setup().get();
        Launcher.settle();
        Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
        ActivityController<BouncerActivity> bouncer = Robolectric.buildActivity(BouncerActivity.class, signIn).setup();
        LoginRouteTest.settle();
        return bouncer;
    }

    /** Sends one command as the page does and returns what the app sent back to the page. */
    public static String send(Activity bouncer, String id, String method, String params) throws Exception {
        Launcher.RecordingWebView.sent.clear();
        String request = "{\"requestId\":\"" + id + "\",\"method\":\"" + method + "\",\"params\":" + params + "}";
        Launcher.deliver(bouncer, "nativeAMAndroid.request(" + JSONObject.quote(request) + ")");
        LoginRouteTest.settle();
        return Launcher.RecordingWebView.sent.toString();
    }

    private static String reply(String id, String body) {
        return "js: window.nativeAMResponse({\"requestId\":\"" + id + "\"," + body + "});";
    }
}
