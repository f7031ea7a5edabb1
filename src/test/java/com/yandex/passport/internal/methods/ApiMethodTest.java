/*
 * Checks that a method's arguments survive a round trip through a Bundle and how parseResult reads
 * a reply Bundle. BundleRequestFactoryQ.INSTANCE builds an AccountByNameMethod from a Bundle
 * holding "account-name". Each of the method's arguments is then written back into a fresh Bundle
 * and rebuilt.
 */
package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;

import lang.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiMethodTest {

    // The host packs a method's arguments; the SDK side rebuilds the same method from them.
    @Test
    public void argumentsSurviveTheTripThroughABundle() {
        Bundle sent = new Bundle();
        sent.putString("account-name", "alice");
        // The same factory call is used on both sides, so the rebuild only works if every argument
        // writes itself under the key the factory reads.
        AccountByNameMethod method = BundleRequestFactoryQ.INSTANCE.invoke(sent);

        Bundle packed = new Bundle();
        // Each element is cast to MethodArgument, and putInto writes its value under its own key
        // into the shared packed Bundle.
        for (Object argument : method.getArguments()) {
            ((MethodArgument) argument).putInto(packed);
        }
        AccountByNameMethod rebuilt = BundleRequestFactoryQ.INSTANCE.invoke(packed);

        assertEquals(MethodName.GetAccountByName, rebuilt.methodName);
        assertEquals("alice", rebuilt.accountNameArg.value);
    }

    @Test
    public void replyCarriesTheExceptionOrTheRequiredResult() {
        Bundle sent = new Bundle();
        sent.putString("account-name", "alice");
        AccountByNameMethod method = BundleRequestFactoryQ.INSTANCE.invoke(sent);

        Bundle failed = new Bundle();
        failed.putSerializable("exception", new IllegalStateException("no such account"));
        // A reply holding a Throwable under "exception" gives a failed Result, and
        // Result.exceptionOrNull takes that exception back out.
        assertEquals("no such account", Result.exceptionOrNull(method.parseResult(failed)).getMessage());

        // A reply with neither an exception nor a result makes parseResult throw instead of
        // returning a failed Result.
        assertThrows(IllegalStateException.class, () -> method.parseResult(new Bundle()));
        // A value under "exception" that is no exception is passed over for the result.
        Bundle notFailed = new Bundle();
        notFailed.putSerializable("exception", "no exception");
        assertThrows(IllegalStateException.class, () -> method.parseResult(notFailed));
    }
}
