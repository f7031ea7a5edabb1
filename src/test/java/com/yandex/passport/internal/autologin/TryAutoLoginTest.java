/*
 * Each test adds accounts through InternalProviderTest, calls TryAutoLoginMethod on the provider
 * with a given mode, and inspects the result. It looks at the returned account, the requests the
 * backend server recorded, or the exception and its log line. Small helpers build the argument
 * Bundles the provider methods read. Account flags set by turnAutoLoginOff persist between calls
 * within one test, so the order of steps inside a test matters.
 */
package com.yandex.passport.internal.autologin;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.BooleanArgument;
import com.yandex.passport.internal.methods.CheckAccountExistsMethod;
import com.yandex.passport.internal.methods.SetAccountFlagMethod;
import com.yandex.passport.internal.methods.TryAutoLoginMethod;
import com.yandex.passport.internal.methods.UidArgument;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.provider.InternalProviderTest;

import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The host's TryAutoLogin through the SDK's provider to
 * AutoLoginPerformer and AutoLoginUseCase: an account on the device whose master token still gets a
 * client token from the stand-in account backend is signed in, one the host turned auto-login off
 * for (SetAutoLoginDisabled) is skipped, and the mode's rule and the failure reach the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class TryAutoLoginTest extends WithStartedSdk {
    /**
     * The properties carry an empty account filter, the system-following theme, the given mode and
     * a null last value. The provider's answer is returned as-is, and a failure surfaces as an
     * exception thrown from here.
     */
    private Object tryAutoLogin(int mode) throws Exception {
        return InternalProviderTest.call(app, new TryAutoLoginMethod(new AutoLoginProperties(new AccountFilterBuilder().build(), Theme.FOLLOW_SYSTEM, mode, null)));
    }

    private Bundle uid(Uid uid) {
        Bundle arguments = new Bundle();
        new UidArgument(uid).putInto(arguments);
        return arguments;
    }

    /**
     * One Bundle carries both the uid and the flag value true, and SetAccountFlagMethod reads both
     * from it.
     */
    private void turnAutoLoginOff(Uid uid) throws Exception {
        Bundle arguments = uid(uid);
        new BooleanArgument(true).putInto(arguments);
        InternalProviderTest.call(app, new SetAccountFlagMethod(arguments));
    }

    @Test
    public void theHostsTryAutoLoginSignsInTheAccountOnTheDevice() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app);
        assertEquals(account.uid, ((PassportAccount) tryAutoLogin(2)).uid);
        // The last recorded request is the token exchange made for the sign-in: grant_type
        // x-token, with the account's master token as access_token.
        PassportBackendHandler.Call token = server.passportBackend.requests.get(server.passportBackend.requests.size() - 1);
        assertEquals("/1/token", token.path);
        assertEquals("x-token", token.params.get("grant_type"));
        assertEquals("mt-1", token.params.get("access_token"));
        // Signing in leaves the account's auto-login on.
        assertEquals(false, InternalProviderTest.call(app, new CheckAccountExistsMethod(uid(account.uid))));
    }

    @Test
    public void anAccountWithAutoLoginOffIsSkippedAndExactlyOneRefusesTwo() throws Exception {
        PassportAccount first = InternalProviderTest.addAccount(app);
        PassportAccount second = InternalProviderTest.addAccount(app, "mt-2");
        // With two accounts, EXACTLY_ONE fails before any sign-in, and its message gives the
        // number of accounts found.
        Exception two = assertThrows(IllegalStateException.class, () -> tryAutoLogin(AutoLoginRequest.EXACTLY_ONE));
        assertEquals("Auto login needs exactly one account, found 2", two.getMessage());

        turnAutoLoginOff(first.uid);
        // After the flag is set the same check answers true, where it answered false before. So
        // this call reports the flag turnAutoLoginOff sets.
        assertEquals(true, InternalProviderTest.call(app, new CheckAccountExistsMethod(uid(first.uid))));
        // Mode 2 skips the first account, which is now flagged, and signs in the second one
        // instead.
        assertEquals(second.uid, ((PassportAccount) tryAutoLogin(2)).uid);

        turnAutoLoginOff(second.uid);
        // With both accounts flagged, mode 2 has nothing left to sign in and throws.
        Exception none = assertThrows(IllegalStateException.class, () -> tryAutoLogin(2));
        assertEquals("No account can be signed in", none.getMessage());
        // The failure is reported with the request's mode.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("mode=2, throwable=java.lang.IllegalStateException: No account can be signed in")));
    }
}
