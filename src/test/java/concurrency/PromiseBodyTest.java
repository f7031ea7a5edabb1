/*
 * Tests that a body given to Promises.create settles its RequestTask in three ways: resolve gives
 * a ValueResult with the value, reject gives an ErrorResult holding the same error object, and a
 * throw gives an ErrorResult carrying the thrown exception.
 */
package concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.network.ErrorResult;
import app.network.PaymentError;
import app.network.Promises;
import app.network.RequestTask;
import app.network.Result;
import app.network.ValueResult;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.junit.Test;

public class PromiseBodyTest {

    /**
     * Creates the task on the default scheduler, waits up to 5 s for its result state to signal,
     * and only then reads the result; the assert fails the test if it never settles.
     */
    private static Result settle(Function3 body) throws InterruptedException {
        RequestTask task = Promises.create(Promises.defaultScheduler, body);
        CountDownLatch done = new CountDownLatch(1);
        task.resultState.listen(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return task.getResult();
    }

    @Test
    public void bodySettlesItsTaskByResolveRejectOrThrowing() throws InterruptedException {
        // The raw Function3 leaves the parameters untyped, so resolve is cast to Function1 before
        // it is called.
        Result resolved = settle((scope, resolve, reject) -> ((Function1) resolve).invoke("value"));
        assertEquals("value", ((ValueResult) resolved).value);

        PaymentError error = new PaymentError("declined", null);
        Result rejected = settle((scope, resolve, reject) -> ((Function1) reject).invoke(error));
        assertSame(error, ((ErrorResult) rejected).error);

        Result thrown = settle((scope, resolve, reject) -> {
            // The thrown exception itself becomes the error, which is why its message can be read
            // back unchanged.
            throw new IllegalStateException("broken body");
        });
        assertEquals("broken body", ((ErrorResult) thrown).error.getMessage());
    }
}
