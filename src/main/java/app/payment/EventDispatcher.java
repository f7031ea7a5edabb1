package app.payment;

import app.collections.MapsHelper;
import app.events.AnalyticsConfig;
import app.events.AnalyticsDefaults;
import app.events.AnalyticsEvent;
import app.events.AnalyticsSink;
import app.events.PaymentAction;
import app.iteration.Iteration;
import app.network.Completables;
import app.network.MapFiller;
import app.network.PromiseScope;
import app.network.RequestTask;
import app.network.ResultTask;
import app.network.TaskBase;
import app.session.SessionInfo;
import app.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Sends payment analytics events to every listener. Event params, timestamp, version and session
 * extras are collected into one map.
 */
public final class EventDispatcher implements EventReporter, EventListener {

    public final List listeners;
    public final SessionInfo sessionInfo;

    public EventDispatcher(ArrayList arrayList, SessionInfo sessionInfo) {
        this.listeners = arrayList;
        this.sessionInfo = sessionInfo;
    }

    public final void dispatchEvent(PaymentAction eventAction) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iteration.forEach(eventAction.params, new MapFiller(linkedHashMap, 1));
        AnalyticsConfig analyticsConfig = AnalyticsDefaults.CONFIG;
        linkedHashMap.put("timestamp", System.currentTimeMillis());
        linkedHashMap.put("version", 1);
        Iteration.forEach(MapsHelper.entriesOf(this.sessionInfo.extraParams), new MapEntryPutter(linkedHashMap));
        // All listeners receive the same map instance.
        for (AnalyticsSink next : (List<AnalyticsSink>) this.listeners) {
            String str = eventAction.name;
            CommonUtilsKt.checkParameterNotNull(str, "eventName");
            // Listeners get the name with an "EVENTUS_" prefix. For example, "3ds_confirmation"
            // becomes "EVENTUS_3ds_confirmation".
            String strConcat = "EVENTUS_".concat(str);
            next.report(new AnalyticsEvent(strConcat, linkedHashMap));
        }
    }

    /**
     * Dispatches the event at once, then chains two callbacks that share one elapsed-time supplier
     * started before dispatch. Returns the original task, not the chained one.
     */
    public final PromiseScope sendEvent(
            PaymentAction eventAction, TaskBase taskScheduler) {
        AnalyticsConfig analyticsConfig = AnalyticsDefaults.CONFIG;
        ElapsedTimeSupplier elapsedTimeSupplier = new ElapsedTimeSupplier(System.currentTimeMillis());
        this.dispatchEvent(eventAction);
        RequestTask requestTask = Completables.then(taskScheduler, new ErrorCallbackHandler(this, eventAction, elapsedTimeSupplier, 0), null, 5);

        Completables.then(requestTask, ResultTask.NO_OP, new ErrorCallbackHandler(this, eventAction, elapsedTimeSupplier, 1), 1);
        return taskScheduler;
    }
}
