/*
 * Runs device, magic-link, QR-link, forwarded-track and authorization-code sign-in end to end.
 * Each call is a method object built from an argument Bundle and dispatched through
 * InternalProviderTest's provider path, on another thread. The test server records every request,
 * and last() reads the most recent one to an endpoint to check its parameters and authorization.
 * Accounts the server creates get uids that uidOfTokenFrom recomputes from the value the grant was
 * made with. Within a test the order matters: a code or track is first obtained, then refused
 * before an account accepts or sends it, then accepted.
 */
package com.yandex.passport.internal.methods;

import android.accounts.AccountManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import app.sloth.tasks.SlothTask;
import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.credentials.EmptyCredentials;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;
import com.yandex.passport.internal.entities.ExtendedCredentials;
import com.yandex.passport.internal.link_auth.LinkAuthData;
import com.yandex.passport.internal.network.exception.FailedResponseException;
import com.yandex.passport.internal.provider.InternalProviderTest;

import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Device and link sign-in through the SDK's methods and their requests to the
 * stand-in account backend: a device's code accepted by a signed-in account, a magic
 * link's track, a QR link's track sent in by a signed-in account, a forwarded track and an
 * authorization code, each ending in the account it signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class LinkAuthorizationTest extends WithStartedSdk {
    /**
     * InternalProviderTest.call runs the dispatch on a single-thread executor while this thread
     * idles the main looper for up to about 20 seconds.
     */
    private Object call(ApiMethod method) throws Exception {
        return InternalProviderTest.call(app, method);
    }

    /**
     * Unbound calls carry only the environment, PRODUCTION, under the
     * EnvironmentMethod.ENVIRONMENT key.
     */
    private static Bundle production() {
        Bundle arguments = new Bundle();
        new GenericArgument(EnvironmentMethod.ENVIRONMENT, Environment.PRODUCTION).putInto(arguments);
        return arguments;
    }

    private static Bundle production(String key, String value) {
        Bundle arguments = production();
        arguments.putString(key, value);
        return arguments;
    }

    /**
     * Calls made for a signed-in account carry its uid instead of an environment.
     */
    private static Bundle ofAccount(PassportAccount account, String key, String value) {
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        arguments.putString(key, value);
        return arguments;
    }

    /**
     * Filters by exact path, so "/1/token" does not match "/1/token/x". With no request to that
     * path, get(-1) throws IndexOutOfBoundsException.
     */
    private PassportBackendHandler.Call last(String path) {
        List<PassportBackendHandler.Call> sent = server.passportBackend.requests.stream().filter(call -> call.path.equals(path)).collect(Collectors.toList());
        return sent.get(sent.size() - 1);
    }

    /** The uid the stand-in gives the account of a master token made from [value]. */
    private static long uidOfTokenFrom(String value) {
        // The int hash is widened to long and masked to its low 24 bits, so the uid is always
        // between 1,000,000 and 17,777,215, never negative.
        return 1_000_000L + (("mt-" + Integer.toHexString(value.hashCode())).hashCode() & 0xffffffL);
    }

    @Test
    public void aDeviceAsksForACodeASignedInAccountAcceptsItsUserCodeAndTheDeviceCodeSignsIn() throws Exception {
        // Built from a Bundle alone, DeviceAuthorizationMethod asks for a device code. The device
        // name travels as device_name.
        ExtendedCredentials code = (ExtendedCredentials) call(new DeviceAuthorizationMethod(production("device-name", "tv")));
        assertEquals("tv", last("/1/bundle/device/code/").params.get("device_name"));
        // The value itself is the assertion message, so a failure shows what came back.
        assertTrue(code.deviceCode, code.deviceCode.startsWith("dc-"));
        assertEquals(300, code.expiresIn);
        assertTrue(code.verificationUrl, code.verificationUrl.endsWith("/device"));

        // A device code no account accepted signs in no account, and a user code no device shows is refused.
        assertThrows(FailedResponseException.class, () -> call(new AuthorizeByDeviceCodeMethod(production("device-code", code.deviceCode))));
        PassportAccount user = InternalProviderTest.addAccount(app);
        // A user code no device was issued is refused with DeprecatedApiException, not
        // FailedResponseException.
        assertThrows(DeprecatedApiException.class, () -> call(new SecretMethod(ofAccount(user, "user-code", "NO-SUCH"))));
        call(new SecretMethod(ofAccount(user, "user-code", code.userCode)));
        PassportBackendHandler.Call accepted = last("/1/bundle/device/authorize/submit/");
        assertEquals(code.userCode, accepted.params.get("user_code"));
        // The submit is authorized by the signed-in account's master token, mt-1, the default of
        // addAccount.
        assertEquals("OAuth mt-1", accepted.authorization);

        // The same device code that was refused before the submit now gives an account.
        PassportAccount device = (PassportAccount) call(new AuthorizeByDeviceCodeMethod(production("device-code", code.deviceCode)));
        assertEquals("device_code", last("/1/token").params.get("grant_type"));
        // The device's account uid follows from the device code, so it differs from the accepting
        // account's.
        assertEquals(uidOfTokenFrom(code.deviceCode), device.uid.value);
        // Both accounts are stored on the device.
        assertEquals(2, AccountManager.get(app).getAccounts().length);
    }

    @Test
    public void aMagicLinksTrackSignsInItsAccountAndALinkWithNoTrackIsRefused() throws Exception {
        String link = "https://passport.example/magic?key=m1";
        // The link is sent as magic_link, and the answer is the track id as a String.
        String track = (String) call(new GetTrackFromMagicMethod(production("magic-link", link)));
        assertEquals(link, last("/1/bundle/auth/magic_link/track/").params.get("magic_link"));
        // The track the server gives is "magic-" plus the hex hash of the link.
        assertEquals("magic-" + Integer.toHexString(link.hashCode()), track);

        PassportAccount account = (PassportAccount) call(new AuthorizeByTrackIdMethod(production("track-id", track)));
        assertEquals("passport_track", last("/1/token").params.get("grant_type"));
        // The track id from the magic link is passed unchanged as track_id of a passport_track
        // grant.
        assertEquals(track, last("/1/token").params.get("track_id"));
        assertEquals(uidOfTokenFrom(track), account.uid.value);

        // A link the backend finds no track for is refused with the SDK's own exception.
        Exception refused = assertThrows(FailedResponseException.class, () -> call(new GetTrackFromMagicMethod(production("magic-link", ""))));
        assertEquals("[TRACKS_NOT_FOUND]", refused.getMessage());
        // Both outcomes reach the metrics reporter as the link auth's track events.
        List<String> events = ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg).filter(msg -> msg.contains("link_auth.")).collect(Collectors.toList());
        // Events are read from the log lines tagged AppMetrica, filtered to the link_auth. prefix.
        assertTrue(events.toString(), events.stream().anyMatch(msg -> msg.contains("reportEvent[link_auth.on_get_track_success")));
        assertTrue(events.toString(), events.stream().anyMatch(msg -> msg.contains("reportEvent[link_auth.on_get_track_error") && msg.contains("TRACKS_NOT_FOUND")));
    }

    @Test
    public void aQrLinksTrackSentInByASignedInAccountSignsInTheDeviceThatShowedIt() throws Exception {
        // EnvironmentMethod with only an environment gives LinkAuthData: a track, a secret and an
        // expiry for the QR link.
        LinkAuthData qr = (LinkAuthData) call(new EnvironmentMethod(production()));
        assertEquals(Environment.PRODUCTION, qr.environment);
        assertTrue(qr.trackId, qr.trackId.startsWith("link-"));
        // secretHash must be the hex form of the secret's hashCode.
        assertEquals(Integer.toHexString(qr.secret.hashCode()), qr.secretHash);
        // expiresAt is in seconds, so the current time is divided by 1000 before comparing.
        assertTrue(qr.expiresAt > System.currentTimeMillis() / 1000);

        // Before a signed-in account sends its sign-in to the track, it signs in no account; a track no link started is refused.
        assertThrows(FailedResponseException.class, () -> call(new AuthorizeByTrackIdMethod(production("track-id", qr.trackId))));
        PassportAccount user = InternalProviderTest.addAccount(app);
        // The same method class with MethodName.SendAuthToTrack sends the account's sign-in to a
        // track. An unknown track id fails with TRACKS_NOT_FOUND.
        Exception unknown = assertThrows(FailedResponseException.class, () -> call(new DeviceAuthorizationMethod(MethodName.SendAuthToTrack, ofAccount(user, "track-id", "link-none"))));
        assertEquals("[TRACKS_NOT_FOUND]", unknown.getMessage());
        call(new DeviceAuthorizationMethod(MethodName.SendAuthToTrack, ofAccount(user, "track-id", qr.trackId)));
        PassportBackendHandler.Call sent = last("/1/bundle/auth/track/send/");
        assertEquals(qr.trackId, sent.params.get("track_id"));
        assertEquals("OAuth mt-1", sent.authorization);

        // After the send, the track that was refused at the start signs the device in, under a uid
        // derived from the track.
        PassportAccount device = (PassportAccount) call(new AuthorizeByTrackIdMethod(production("track-id", qr.trackId)));
        assertEquals(uidOfTokenFrom(qr.trackId), device.uid.value);

        // A track the backend refuses (invalid_grant) fails, reported as the link auth's save error.
        assertThrows(FailedResponseException.class, () -> call(new AuthorizeByTrackIdMethod(production("track-id", ""))));
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[link_auth.on_save_error")));
    }

    @Test
    public void aForwardedTracksMasterTokenSignsInItsAccount() throws Exception {
        // No method name of the host builds this method: the SDK's registry runs it as its provider runs a call.
        AuthorizeByForwardTrackMethod method = new AuthorizeByForwardTrackMethod(production("track-id", "track-f"));
        // SlothTask runs the method on the performer dispatcher that
        // com.yandex.passport.internal.di.a_2.a gives. offMain keeps the main looper turning
        // meanwhile.
        PassportAccount account = (PassportAccount) InternalProviderTest.offMain(() ->
                new SlothTask(com.yandex.passport.internal.di.a_2.a.getMethodPerformDispatcher(), 13, method).invoke());
        assertEquals("track-f", last("/1/bundle/auth/token/by_track/").params.get("track_id"));
        // The account request is authorized with the master token the track gave, "mt-" plus the
        // hex hash of the track id.
        assertEquals("OAuth mt-" + Integer.toHexString("track-f".hashCode()), last("/1/bundle/account/").authorization);
        assertEquals(uidOfTokenFrom("track-f"), account.uid.value);
    }

    @Test
    public void anAuthorizationCodeSignsInTheAccountOfTheTokenItGives() throws Exception {
        Bundle arguments = new Bundle();
        // The authorization code "code-7" is wrapped in an AuthorizationCodeResult under
        // PassportCodeParameter.instance.
        new GenericArgument(PassportCodeParameter.instance, new AuthorizationCodeResult(0, Environment.PRODUCTION, "code-7")).putInto(arguments);
        new GenericArgument(Uid.instance, EmptyCredentials.INSTANCE).putInto(arguments);
        PassportAccount account = (PassportAccount) call(new AuthorizeByCodeMethod(arguments));
        assertEquals("authorization_code", last("/1/token").params.get("grant_type"));
        assertEquals("code-7", last("/1/token").params.get("code"));
        // The uid follows from the code, just as the grants above derive it from their device code
        // or track.
        assertEquals(uidOfTokenFrom("code-7"), account.uid.value);
    }
}
