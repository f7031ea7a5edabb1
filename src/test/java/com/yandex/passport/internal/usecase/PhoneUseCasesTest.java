package com.yandex.passport.internal.usecase;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.methods.GetAccountByUidMethod;
import com.yandex.passport.internal.network.backend.requests.SmsCodeSent;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.MailingSubscription;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The phone use cases of the SDK's native sign-in screens, taken from the
 * component the native screens (DomikActivity) build, as their view models get them: the code sent
 * to the track's phone (SmsCodeRequestUseCase: the suggested language and country, then
 * SendSmsCodeUseCase), and the phonish account registered on a confirmed track (LoginRequestHelper,
 * RegisterPhonishUseCase) and stored. Nothing the running app shows asks for them yet: the native
 * screens open for the web login's requests, and none routes to the phone and code screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class PhoneUseCasesTest extends WithStartedSdk {
    private DomikActivity domik;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        LoginProperties properties = PageCommandsTest.openSignIn(app).getIntent().getParcelableExtra("passport-login-properties");
        domik = Robolectric.buildActivity(DomikActivity.class, new Intent(app, DomikActivity.class)
                .putExtra("passport-login-properties", properties)).setup().get();
        Launcher.settle();
    }

    private List<PassportBackendHandler.Call> sent(String path) {
        return server.passportBackend.requests.stream().filter(call -> call.path.equals(path)).collect(Collectors.toList());
    }

    private AuthTrack track(String phoneNumber) {
        return new AuthTrack(domik.component.loginProperties, null, null, false, null, null, null, 0, null, null, null, null, false,
                phoneNumber, "track-1", null, null, MailingSubscription.NOT_SHOWED, false);
    }

    /** Asks [useCase] for a code as the code screens do; its callbacks are recorded in events. */
    private void requestCode(SmsCodeRequestUseCase useCase, AuthTrack track, String country, boolean authBySms) throws Exception {
        SmsAuthParams params = new SmsAuthParams(track, country, authBySms,
                (t, sent) -> events.add(sent),
                t -> events.add("confirmed"),
                error -> events.add(error),
                progress -> events.add("progress " + progress));
        InternalProviderTest.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.execute(params, c)));
    }

    @Test
    public void aCodeIsSentToTheTracksPhoneInTheSuggestedCountryOrTheTracksOwnForSmsSignIn() throws Exception {
        AuthTrack track = track("+79001234567");
        requestCode(domik.activityComponent.newSmsViewModel().requestSmsUseCase, track, null, false);
        assertEquals("track-1", sent("/1/bundle/suggest/language/").get(0).params.get("track_id"));
        assertEquals("track-1", sent("/1/bundle/suggest/country/").get(0).params.get("track_id"));
        PassportBackendHandler.Call code = sent("/1/bundle/phone/confirm/submit/").get(0);
        assertEquals("track-1", code.params.get("track_id"));
        assertEquals("+79001234567", code.params.get("number"));
        assertEquals("us", code.params.get("country"));
        assertEquals("en", code.params.get("display_language"));
        assertEquals("by_sms", code.params.get("confirm_method"));
        assertEquals(3, events.size());
        assertEquals(6, ((SmsCodeSent) events.get(1)).codeLength);
        assertTrue(((SmsCodeSent) events.get(1)).denyResendUntil > System.currentTimeMillis() / 1000);
        assertEquals("progress false", events.get(2));

        // The SMS sign-in screen's use case: a given country is not asked for, and the code goes to the
        // track's phone on the backend, no number sent.
        events.clear();
        requestCode(domik.activityComponent.newAuthBySmsViewModel().requestSmsUseCase, track, "ru", true);
        assertEquals(1, sent("/1/bundle/suggest/country/").size());
        code = sent("/1/bundle/phone/confirm/submit/").get(1);
        assertEquals("ru", code.params.get("country"));
        assertEquals("true", code.params.get("auth_by_sms"));
        assertNull(code.params.get("number"));
        assertTrue(events.toString(), events.get(1) instanceof SmsCodeSent);
    }

    @Test
    public void aNumberTheBackendRefusesEndsInTheScreensErrorAndNoCode() throws Exception {
        requestCode(domik.activityComponent.newSmsViewModel().requestSmsUseCase, track("+7900"), "ru", false);
        assertEquals("+7900", sent("/1/bundle/phone/confirm/submit/").get(0).params.get("number"));
        // The refusal is the screen's error, then the progress ends. (Its code, phone_number.invalid, is
        // not read: the backend's error list is read into BackendError, which holds two codes.)
        assertEquals(3, events.size());
        assertEquals("progress true", events.get(0));
        assertNotNull(((DomikErrorInfo) events.get(1)).exception);
        assertEquals("progress false", events.get(2));
    }

    @Test
    public void aConfirmedTrackRegistersAPhonishAccountWhichTheSdkStores() throws Exception {
        LoginRequestHelper helper = domik.activityComponent.newAuthBySmsViewModel().domikLoginHelper;
        DomikResultImpl result = (DomikResultImpl) InternalProviderTest.offMain(() -> helper.registerPhonish(Environment.PRODUCTION, "track-2", "+79001234567"));
        assertEquals("track-2", sent("/1/bundle/phonish/register/").get(0).params.get("track_id"));
        PassportAccount account = (PassportAccount) result.masterAccount;
        PassportAccount stored = (PassportAccount) InternalProviderTest.call(RuntimeEnvironment.getApplication(), new GetAccountByUidMethod(account.uid));
        assertEquals(account.uid, stored.uid);
        assertEquals(AccountType.PHONISH, stored.getAccountType());
        assertEquals("phonish-" + Integer.toHexString("track-2".hashCode()), stored.masterToken.getValue());
    }
}
