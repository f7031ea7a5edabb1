/*
 * Checks that setting an EventSource's status sends one analytics event through the
 * EventDispatcher to every registered sink. The event carries the operation name with an EVENTUS_
 * prefix, the status, the attempt count and the dispatcher's session params.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.network.IntPayload;
import app.network.TextValue;
import app.payment.EventDispatcher;

import events.EventSink;

import java.util.ArrayList;
import java.util.List;

import library.AdditionalParams;

import org.junit.Test;

public class EventSourceTest {
    @Test
    public void anOperationsOutcomeReachesEverySinkWithItsAttemptsAndTheSessionParams() {
        List<AnalyticsEvent> first = new ArrayList<>();
        List<AnalyticsEvent> second = new ArrayList<>();
        AdditionalParams session = new AdditionalParams();
        session.extraParams.put("session_id", "s-1");
        // Each sink is a method reference that adds to its own list, so each list holds exactly
        // what that sink received.
        EventDispatcher dispatcher = new EventDispatcher(List.of((EventSink) first::add, (EventSink) second::add), session);

        EventSource operation = new EventSource("check_payment", dispatcher);
        operation.count = 2;
        // setStatus alone triggers the report; no separate send call is made.
        operation.setStatus("failure");

        assertEquals(1, first.size());
        AnalyticsEvent event = first.get(0);
        assertEquals(event.name, second.get(0).name);
        // assertSame shows that both sinks receive one and the same params map.
        assertSame(event.params, second.get(0).params);
        assertEquals("EVENTUS_check_payment", event.name);
        assertEquals("failure", ((TextValue) event.params.get("status")).value);
        assertEquals(2L, ((IntPayload) event.params.get("attempts")).value);
        assertEquals("s-1", event.params.get("session_id"));
        assertEquals(1, event.params.get("version"));
    }
}
