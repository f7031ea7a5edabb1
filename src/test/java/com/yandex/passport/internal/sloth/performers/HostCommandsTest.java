package com.yandex.passport.internal.sloth.performers;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.EncryptedCredentials;
import com.yandex.passport.internal.flags.Flags2;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.data.Theme;
import com.yandex.passport.sloth.data.WebUrlPush;

import app.result.ActivityContract;
import mapping.SlothConversions;

import hint.PhoneHintClient;
import hint.PhoneHintRequest;

import io.appmetrica.analytics.AppMetrica;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import launcher.Launcher;
import stub.server.StubServer;

import static com.yandex.passport.internal.sloth.performers.PageCommandsTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in page's commands the SDK answers from its own state, sent as
 * the page sends them: the phone region from the SIM and the mcc from the configuration, the
 * x-token client id from the production credentials the host gave, the magic-link params from the
 * properties and the metrics SDK's uuid, the saved experiments from the overrides store, a save of
 * the login through the credential store stand-in the app picks without Play services (not saved),
 * WebAuthn sign-in and registration with no FIDO (refused), getOtp with no two-factor source and
 * the phone hint's Play services check (refused), a stored phone number and a deleted-account
 * sign-in outside a relogin (plain answers), a URL opened outside the app and a refresh, with the
 * sign-in going on, and a URL opened outside that ends the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class HostCommandsTest {
    /** A WebAuthn registration the page asks for (its relying party, user, challenge and key type). */
    private static final String REGISTRATION = "{\"rp\":{\"id\":\"example.com\",\"name\":\"Example\"},"
            + "\"user\":{\"id\":\"AAEC\",\"name\":\"user\",\"displayName\":\"User\"},\"challenge\":\"AAEC\","
            + "\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}]}";

    @Test
    public void theHostsCommandsAnswerFromTheSdksState() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            RuntimeEnvironment.setQualifiers("mcc262");
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
            app.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE).edit().putString(Flags2.WEB_1.getKey(), "true").commit();
            Launcher.startSdk(app, server);
            BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
            PassportProperties properties = com.yandex.passport.internal.di.a_2.a.getProperties();

            assertEquals(result("1", "{\"phoneRegionCode\":\"DE\",\"mcc\":\"262\"}"), send(bouncer, "1", "getPhoneRegionCode", "{}"));
            String clientId = ((EncryptedCredentials) properties.getCredentials(Environment.PRODUCTION)).encryptedIdHash;
            assertEquals(result("2", new JSONObject().put("clientId", clientId).toString()), send(bouncer, "2", "getXTokenClientId", "{\"login\":\"user\"}"));
            JSONObject magicLink = new JSONObject().putOpt("applicationId", properties.applicationId).putOpt("uuid", AppMetrica.getUuid(app));
            assertEquals(result("3", magicLink.toString()), send(bouncer, "3", "requestMagicLinkParams", "{}"));
            assertEquals(result("4", "{\"" + Flags2.WEB_1.getKey() + "\":true}"), send(bouncer, "4", "requestSavedExperiments", "{}"));
            assertEquals(result("5", "{\"saved\":false}"), send(bouncer, "5", "saveLoginCredentials", "{\"login\":\"user\",\"password\":\"secret\"}"));

            assertEquals(error("6"), send(bouncer, "6", "webauthnAuth", "{\"challenge\":\"AAEC\",\"rpId\":\"example.com\",\"timeout\":60000}"));
            assertEquals(error("7"), send(bouncer, "7", "webauthnReg", REGISTRATION));
            // Each WebAuthn command is reported as it starts and as it fails.
            for (String event : new String[] {"sign_in", "sign_in_failed", "register", "register_failed"}) {
                assertTrue(event, ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[webauthn." + event + ",")));
            }
            assertEquals(error("8"), send(bouncer, "8", "getOtp", "{}"));
            assertEquals(error("9"), send(bouncer, "9", "requestPhoneNumberHint", "{}"));

            assertEquals(result("10", "{}"), send(bouncer, "10", "storePhoneNumber", "{\"event\":\"info\"}"));
            assertEquals(result("11", "{}"), send(bouncer, "11", "deletedAccountAuth", "{}"));
            // The URL opens outside the app (ACTION_VIEW); the sign-in goes on.
            shadowOf(app).clearNextStartedActivities();
            assertEquals(result("12", "{}"), send(bouncer, "12", "openExternalUrl", "{\"name\":\"https://example.com/part\",\"show\":false}"));
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW + " https://example.com/part", opened.getAction() + " " + opened.getDataString());
            assertFalse(bouncer.isFinishing());
            // No screen acts on the page's refresh: it is answered and the sign-in goes on.
            assertEquals(result("13", "{}"), send(bouncer, "13", "refresh", "{}"));
            assertFalse(bouncer.isFinishing());
            // With show, the sign-in screen takes the opened URL as the end of the page's flow.
            assertEquals(result("14", "{}"), send(bouncer, "14", "openExternalUrl", "{\"name\":\"part\",\"show\":true}"));
            assertTrue(bouncer.isFinishing());
        }
    }

    /**
     * The phone number hint (requestPhoneNumberHint) where Play services is recent enough: the request
     * reaches the sign-in screen's web view host, which asks Play services for the hint; none comes
     * here (no hint service), so the page gets an empty answer, no number.
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, PlayServicesPresent.class})
    public void thePhoneHintTheCheckAsksForIsAnsweredByTheSignInScreen() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
            assertEquals(result("1", "{}"), send(bouncer, "1", "requestPhoneNumberHint", "{}"));
            assertFalse(bouncer.isFinishing());
        }
    }

    /**
     * The number the user picks in the hint's picker, which Play services offers here, reaches the
     * page: the sign-in screen's web view host launches the picker and its result hands the number on.
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, PlayServicesPresent.class, PhoneHintOffered.class})
    public void thePhoneNumberPickedInTheHintReachesThePage() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
            assertEquals("[]", send(bouncer, "1", "requestPhoneNumberHint", "{}"));
            Launcher.RecordingWebView.sent.clear();
            bouncer.getActivityResultRegistry().dispatchResult(shadowOf(bouncer).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, picked("+79990001122"));
            LoginRouteTest.settle();
            assertEquals(result("1", "{\"phoneNumber\":\"+79990001122\"}"), Launcher.RecordingWebView.sent.toString());
        }
    }

    /**
     * A number picked while the sign-in screen was recreated (its page loaded again, no request
     * waiting) is not the answer to the page's next hint: that one gets the number picked for it.
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, PlayServicesPresent.class, PhoneHintOffered.class})
    public void aNumberPickedWhileTheScreenWasRecreatedDoesNotAnswerTheNextHint() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<BouncerActivity> bouncer = PageCommandsTest.signInScreen(app);
            send(bouncer.get(), "1", "requestPhoneNumberHint", "{}");
            int picker = shadowOf(bouncer.get()).getLastIntentSenderRequest().requestCode;
            bouncer.recreate();
            LoginRouteTest.settle();
            bouncer.get().getActivityResultRegistry().dispatchResult(picker, Activity.RESULT_OK, picked("+79990001122"));
            LoginRouteTest.settle();
            assertEquals("[]", send(bouncer.get(), "2", "requestPhoneNumberHint", "{}"));
            Launcher.RecordingWebView.sent.clear();
            bouncer.get().getActivityResultRegistry().dispatchResult(shadowOf(bouncer.get()).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, picked("+79990003344"));
            LoginRouteTest.settle();
            assertEquals(result("2", "{\"phoneNumber\":\"+79990003344\"}"), Launcher.RecordingWebView.sent.toString());
        }
    }

    /**
     * Play services hands the hint's picker back after the user left the sign-in screen: no picker
     * is started from the destroyed screen (it was, its result going to no page).
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, PlayServicesPresent.class, PhoneHintHeld.class})
    public void aHintPlayHandsBackAfterTheSignInScreenIsGoneOpensNoPicker() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<BouncerActivity> signIn = PageCommandsTest.signInScreen(app);
            send(signIn.get(), "1", "requestPhoneNumberHint", "{}");
            signIn.get().finish();
            signIn.pause().stop().destroy();
            PhoneHintHeld.answer.setResult(PendingIntent.getActivity(app, 0, new Intent("hint"), PendingIntent.FLAG_IMMUTABLE));
            LoginRouteTest.settle();
            assertNull(shadowOf(signIn.get()).getLastIntentSenderRequest());
        }
    }

    /** The hint picker's result with the number picked. */
    private static Intent picked(String number) {
        Intent picked = new Intent().putExtra("phone_number_hint_result", number);
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, picked, "status");
        return picked;
    }

    /**
     * A WebAuthn registration where Play services' FIDO is there: FIDO is asked with the page's
     * attestation preference (it was dropped) and its residentKey as the resident key requirement
     * (its userVerification was taken there), and its screen's cancel answers the page.
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, FidoOffered.class})
    public void aWebAuthnRegistrationAsksFidoWithThePagesAttestation() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
            assertEquals("[]", send(bouncer, "1", "webauthnReg", "{\"rp\":{\"id\":\"example.com\",\"name\":\"Example\"},"
                    + "\"user\":{\"id\":\"AAEC\",\"name\":\"user\",\"displayName\":\"User\"},\"challenge\":\"AAEC\","
                    + "\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}],\"attestation\":\"direct\","
                    + "\"authenticatorSelection\":{\"residentKey\":\"required\",\"userVerification\":\"discouraged\"}}"));
            assertEquals(AttestationConveyancePreference.DIRECT, FidoOffered.asked.getAttestationConveyancePreference());
            assertEquals("required", FidoOffered.asked.getAuthenticatorSelection().getResidentKeyRequirementAsString());
            bouncer.getActivityResultRegistry().dispatchResult(shadowOf(bouncer).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
            LoginRouteTest.settle();
            assertEquals(error("1"), Launcher.RecordingWebView.sent.toString());
        }
    }

    /**
     * The user refuses the registration on FIDO's screen: Play services hands back a credential whose
     * response is its error (NOT_ALLOWED_ERR), and the page gets the error, as for a cancelled screen
     * (it got that credential as the one registered).
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, FidoOffered.class})
    public void aWebAuthnRegistrationRefusedOnFidosScreenAnswersThePageWithTheError() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
            send(bouncer, "1", "webauthnReg", REGISTRATION);
            AuthenticatorErrorResponse refused = ReflectionHelpers.callConstructor(AuthenticatorErrorResponse.class,
                    ClassParameter.from(int.class, ErrorCode.NOT_ALLOWED_ERR.getCode()), ClassParameter.from(String.class, "not allowed"), ClassParameter.from(int.class, 0));
            Intent result = new Intent().putExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA, new PublicKeyCredential.Builder().setResponse(refused).build().serializeToBytes());
            bouncer.getActivityResultRegistry().dispatchResult(shadowOf(bouncer).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, result);
            LoginRouteTest.settle();
            assertEquals(error("1"), Launcher.RecordingWebView.sent.toString());
        }
    }

    /**
     * An SDK screen opened over the sign-in while it runs (an account push's web card the user
     * taps) and closed again: the sign-in's WebAuthn registration then asks FIDO on the sign-in
     * screen, which gets its result (it was asked on the closed card, the last screen created, and
     * the page never got an answer).
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, FidoOffered.class})
    public void aWebAuthnRegistrationAfterAScreenOverTheSignInClosedRunsOnTheSignIn() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<BouncerActivity> signIn = PageCommandsTest.signInScreen(app);
            BouncerActivity bouncer = signIn.get();
            Uid uid = InternalProviderTest.addAccount(app).uid;
            Intent card = new ActivityContract(3).buildSlothIntent(app, new SlothDataRepository(
                    new WebUrlPush(server.url("/am?mode=push"), uid, Theme.FOLLOW_SYSTEM), SlothConversions.toCommonEnvironment(uid.environment), null, null));
            signIn.pause().stop();
            Robolectric.buildActivity(WebCardSlothActivity.class, card).setup().pause().stop().destroy();
            signIn.start().resume();
            LoginRouteTest.settle();

            assertEquals("[]", send(bouncer, "1", "webauthnReg", REGISTRATION));
            bouncer.getActivityResultRegistry().dispatchResult(shadowOf(bouncer).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
            LoginRouteTest.settle();
            assertEquals(error("1"), Launcher.RecordingWebView.sent.toString());
        }
    }

    /**
     * FIDO hands its registration screen back after the sign-in screen was recreated (the device
     * turned, the page that asked loaded again): no FIDO screen is started (it was, from the destroyed
     * screen, its result going to no page).
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, FidoHeld.class})
    public void aWebAuthnRegistrationFidoHandsBackAfterTheScreenIsGoneOpensNoFidoScreen() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            ActivityController<BouncerActivity> signIn = PageCommandsTest.signInScreen(app);
            BouncerActivity gone = signIn.get();
            send(gone, "1", "webauthnReg", REGISTRATION);
            signIn.recreate();
            LoginRouteTest.settle();
            FidoHeld.answer.setResult(PendingIntent.getActivity(app, 0, new Intent("fido"), PendingIntent.FLAG_IMMUTABLE));
            LoginRouteTest.settle();
            assertNull(shadowOf(gone).getLastIntentSenderRequest());
            assertNull(shadowOf(signIn.get()).getLastIntentSenderRequest());
        }
    }

    /** Play services' FIDO, handing its registration screen back when the test does. */
    @Implements(Fido2ApiClient.class)
    public static class FidoHeld {
        static TaskCompletionSource<PendingIntent> answer;

        @Implementation protected Task<PendingIntent> getRegisterPendingIntent(PublicKeyCredentialCreationOptions options) {
            answer = new TaskCompletionSource<>();
            return answer.getTask();
        }
    }

    /** Play services' FIDO offers its registration screen. */
    @Implements(Fido2ApiClient.class)
    public static class FidoOffered {
        static PublicKeyCredentialCreationOptions asked;

        @Implementation protected Task<PendingIntent> getRegisterPendingIntent(PublicKeyCredentialCreationOptions options) {
            asked = options;
            return Tasks.forResult(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("fido"), PendingIntent.FLAG_IMMUTABLE));
        }
    }

    /** Play services offers the phone number hint's picker. */
    @Implements(PhoneHintClient.class)
    public static class PhoneHintOffered {
        @Implementation protected Task<PendingIntent> requestPhoneHint(PhoneHintRequest request) {
            return Tasks.forResult(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("hint"), PendingIntent.FLAG_IMMUTABLE));
        }
    }

    /** Play services offers the hint's picker once the test hands it back. */
    @Implements(PhoneHintClient.class)
    public static class PhoneHintHeld {
        static TaskCompletionSource<PendingIntent> answer;

        @Implementation protected Task<PendingIntent> requestPhoneHint(PhoneHintRequest request) {
            answer = new TaskCompletionSource<>();
            return answer.getTask();
        }
    }

    /** Play services reports itself present (the check of a recent enough version passes). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) { return 0; }
    }

    private static String result(String id, String json) {
        return "[js: window.nativeAMResponse({\"requestId\":\"" + id + "\",\"result\":" + json + "});]";
    }

    private static String error(String id) {
        return "[js: window.nativeAMResponse({\"requestId\":\"" + id + "\",\"error\":\"unknown_error\"});]";
    }
}
