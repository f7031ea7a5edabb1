/*
 * Checks that ForceCvvInterceptor passes a supply_payment_data request through unchanged apart
 * from one header, which is present only when forcing is on.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.network.EventParams;
import app.network.JsonEncoding;
import app.network.Request;
import app.network.RequestImpl;
import app.network.TaskBase;
import app.network.ValueResult;
import org.junit.Test;

public class ForceCvvInterceptorTest {
    private static Request intercept(boolean forceCvv, EventParams body, EventParams query) {
        Request original = new RequestImpl(2, "supply_payment_data", body, query, new EventParams(), new JsonEncoding(0));
        // The result is read at once with getResult and cast to ValueResult, so this helper needs
        // the interceptor to finish synchronously.
        TaskBase task = (TaskBase) new ForceCvvInterceptor(forceCvv).intercept(original);
        return (Request) ((ValueResult) task.getResult()).value;
    }

    @Test
    public void keepsBodyAndQueryInPlaceAndAddsTheHeaderOnlyWhenForcing() {
        EventParams body = new EventParams().putString("cvn", "123");
        EventParams query = new EventParams().putString("lang", "ru");

        Request forced = intercept(true, body, query);
        // assertSame requires the very same body and query objects, not copies.
        assertSame(body, forced.getParams());
        assertSame(query, forced.getUrlExtra());
        assertEquals("supply_payment_data", forced.getTargetPath());
        assertEquals(1, forced.getHeadersExtra().getInt("X-SDK-Force-CVV"));

        // Without forcing, the header key is absent rather than set to 0.
        assertNull(intercept(false, body, query).getHeadersExtra().get("X-SDK-Force-CVV"));
    }
}
