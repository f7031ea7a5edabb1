/*
 * Tests two provider use cases end to end: each builds an argument Bundle, runs an ApiMethod
 * through the provider for the started app, then checks both the returned value and the requests
 * the backend handler recorded. `production` prepares production-environment arguments, `sent`
 * picks recorded requests by path, and `uidOfTokenFrom` recomputes the uid expected for a
 * signed-in account.
 */
package com.yandex.passport.internal.usecase;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.credentials.EmptyCredentials;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByUserCredentialsMethod;
import com.yandex.passport.internal.methods.ChildUidParameter;
import com.yandex.passport.internal.methods.EnvironmentMethod;
import com.yandex.passport.internal.methods.GenericArgument;
import com.yandex.passport.internal.methods.GetChildCodeMethod;
import com.yandex.passport.internal.methods.ParentUidParameter;
import com.yandex.passport.internal.network.exception.ApiException;
import com.yandex.passport.internal.provider.InternalProviderTest;

import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * The account use cases a host call reaches through the SDK's provider: sign-in by a
 * login and password, and a child account's code through its parent (sign-in by a device code or a
 * track: LinkAuthorizationTest); each sends its request to the stand-in account backend and reads the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class ProviderUseCasesTest extends WithStartedSdk {
    private Object call(ApiMethod method) throws Exception {
        // Routes the method through the shared provider helper with this test's app, so every use
        // case runs the same path a host call takes.
        return InternalProviderTest.call(app, method);
    }

    private Bundle production(String key, String value) {
        Bundle arguments = new Bundle();
        // The environment goes in through GenericArgument, the same way the method reads it, while
        // the extra value is a plain string key.
        new GenericArgument(EnvironmentMethod.ENVIRONMENT, Environment.PRODUCTION).putInto(arguments);
        arguments.putString(key, value);
        return arguments;
    }

    private List<PassportBackendHandler.Call> sent(String path) {
        // Paths are matched exactly and kept in the order sent, so get(0) is the first matching
        // request; on an empty list get(0) throws and fails the test.
        return server.passportBackend.requests.stream().filter(call -> call.path.equals(path)).collect(Collectors.toList());
    }

    /** The uid the stand-in gives the account of a master token made from [value]. */
    private static long uidOfTokenFrom(String value) {
        // Takes the value's hashCode in hex behind "mt-", hashes that string, keeps its low 24
        // bits and adds 1,000,000, so the result lies between 1,000,000 and 17,777,215.
        return 1_000_000L + (("mt-" + Integer.toHexString(value.hashCode())).hashCode() & 0xffffffL);
    }

    @Test
    public void aChildsCodeIsAskedWithTheStoredParentsTokenAndNeedsTheParent() throws Exception {
        PassportAccount parent = InternalProviderTest.addAccount(app);
        Bundle arguments = new Bundle();
        // The child uid 77 is what the answer's "code-77" and the request's child_uid check below
        // rely on.
        new GenericArgument(ChildUidParameter.instance, UidFactory.create(Environment.PRODUCTION, 77)).putInto(arguments);
        new GenericArgument(ParentUidParameter.instance, parent.uid).putInto(arguments);
        new GenericArgument(com.yandex.passport.internal.methods.Uid.instance, EmptyCredentials.INSTANCE).putInto(arguments);
        AuthorizationCodeResult code = (AuthorizationCodeResult) call(new GetChildCodeMethod(arguments));
        assertEquals("code-77", code.value);
        PassportBackendHandler.Call asked = sent("/1/bundle/oauth/child_code/").get(0);
        assertEquals("77", asked.params.get("child_uid"));
        assertEquals("OAuth mt-1", asked.authorization);

        // No request is sent for a parent the SDK does not hold.
        new GenericArgument(ParentUidParameter.instance, UidFactory.create(Environment.PRODUCTION, 42)).putInto(arguments);
        // Writing ParentUidParameter again replaces the stored parent in the same Bundle, so only
        // the parent changes between the two calls.
        assertThrows(NoAccountException.class, () -> call(new GetChildCodeMethod(arguments)));
        // A count still at one means the refused call recorded no request of its own.
        assertEquals(1, sent("/1/bundle/oauth/child_code/").size());
    }

    @Test
    public void aLoginAndPasswordSignInTheAccountOfTheTokenTheyGetAndAWrongOneNone() throws Exception {
        Bundle arguments = production("login", "user@mail.example");
        arguments.putString("password", "pw");
        PassportAccount account = (PassportAccount) call(new AuthorizeByUserCredentialsMethod(arguments));
        PassportBackendHandler.Call sent = sent("/1/external_auth_by_password").get(0);
        assertEquals("user@mail.example", sent.params.get("email"));
        assertEquals("pw", sent.params.get("password"));
        // The login and password are joined with no separator, matching the value the token is
        // expected to come from.
        assertEquals(uidOfTokenFrom("user@mail.examplepw"), account.uid.value);

        // Only the password changes; the refusal surfaces as an ApiException whose message is the
        // backend's error code.
        arguments.putString("password", "");
        Exception refused = assertThrows(ApiException.class, () -> call(new AuthorizeByUserCredentialsMethod(arguments)));
        assertEquals("password.not_matched", refused.getMessage());
    }
}
