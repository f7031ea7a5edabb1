/*
 * Sends payment analytics events to every registered sink and ties events to asynchronous tasks.
 * dispatchEvent merges the action's parameters with a timestamp, a version of 1 and the session's
 * extra parameters into one map. It then reports that map to each listener under the action name
 * prefixed with "EVENTUS_". sendEvent dispatches first, then chains two ErrorCallbackHandler
 * instances onto the task, and both share one ElapsedTimeSupplier started at call time.
 */
package app.payment;

import app.events.AnalyticsEvent;
import app.events.PaymentAction;
import app.network.Completables;
import app.network.PromiseScope;
import app.network.RequestTask;
import app.network.ResultTask;
import app.network.TaskBase;
import events.EventSink;
import library.AdditionalParams;
import app.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EventDispatcher implements EventReporter, EventListener {

    /**
     * Elements must be EventSink instances, because dispatchEvent casts each one.
     */
    public final List listeners;
    public final AdditionalParams sessionInfo;

    public EventDispatcher(List arrayList, AdditionalParams sessionInfo) {
        this.listeners = arrayList;
        this.sessionInfo = sessionInfo;
    }

    /** The same as dispatchEvent, as the payment sheet's actions call it. */
    public final void dispatch(PaymentAction eventAction) {
        dispatchEvent(eventAction);
    }

    @Override
    public final void report(PaymentAction event) {
        dispatchEvent(event);
    }

    public final void dispatchEvent(PaymentAction eventAction) {
        // Later puts overwrite earlier keys, so an action parameter named "timestamp" or "version"
        // is replaced by the values set next.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.putAll(eventAction.params.map);
        linkedHashMap.put("timestamp", System.currentTimeMillis());
        linkedHashMap.put("version", 1);
        MapEntryPutter putter = new MapEntryPutter(linkedHashMap);
        // The session's extra parameters are added last, after the fixed ones.
        this.sessionInfo.extraParams.forEach((key, value) -> putter.invoke(value, key));
        // Each sink receives an event built from the same map. With an empty listener list,
        // nothing is reported.
        for (EventSink next : (List<EventSink>) this.listeners) {
            String str = eventAction.name;
            CommonUtilsKt.checkParameterNotNull(str, "eventName");
            String strConcat = "EVENTUS_".concat(str);
            next.report(new AnalyticsEvent(strConcat, linkedHashMap));
        }
    }

    public final PromiseScope sendEvent(
            PaymentAction eventAction, TaskBase taskScheduler) {
        // The start time is taken before dispatching, so both handlers measure from this call.
        ElapsedTimeSupplier elapsedTimeSupplier = new ElapsedTimeSupplier(System.currentTimeMillis());
        this.dispatchEvent(eventAction);
        // Chains two handlers over the same action and timer. The method returns the task it was
        // given, not the chained one.
        RequestTask requestTask = Completables.then(taskScheduler, new ErrorCallbackHandler(this, eventAction, elapsedTimeSupplier, 0), null, 5);

        Completables.then(requestTask, ResultTask.NO_OP, new ErrorCallbackHandler(this, eventAction, elapsedTimeSupplier, 1), 1);
        return taskScheduler;
    }
}
