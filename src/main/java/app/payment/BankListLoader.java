/*
 * Loads the bank list of a given kind, returning a held list when the matching cache field is set
 * and otherwise sending a backend request. A request also reports an event that carries the kind's
 * value and is sent together with the returned task. A response handler built from this loader and
 * the kind maps that task's result. qrList and subList are the per-kind caches that loadList
 * reads; they are public and start null.
 */
package app.payment;

import app.events.PaymentAction;
import kotlin.NoWhenBranchMatchedException;
import app.network.Completables;
import app.network.EventParams;
import app.network.ExecutorProvider;
import app.network.RequestTask;
import app.network.TaskBase;
import app.util.CommonUtilsKt;
import java.util.List;

public final class BankListLoader {
    public final NspkBackendHolder backend;
    public final EventReporter reporter;
    public List qrList;
    public List subList;

    public BankListLoader(NspkBackendHolder nspkBackendApi, EventReporter eventReporter) {
        CommonUtilsKt.checkParameterNotNull(nspkBackendApi, "nspkBackendApi");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        this.backend = nspkBackendApi;
        this.reporter = eventReporter;
    }

    public final TaskBase loadList(ListKind listKind) {
        List list;
        // In ListKind, qr has ordinal 0 and sub has ordinal 1, so 0 reads qrList and 1 reads
        // subList; the throw covers any other ordinal, which the enum's two constants never
        // produce.
        int ordinal = listKind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                list = this.subList;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            list = this.qrList;
        }
        // A cached list, even an empty one, comes back as an already-resolved task, and no event
        // is reported.
        if (list != null) {
            return ExecutorProvider.resolved(list);
        }
        EntityMethodO entityMethodO = new EntityMethodO(listKind);
        int flags = PaymentConstants.DEFAULT_FLAGS;
        EventParams eventParams = new EventParams();
        eventParams.put("kind", listKind.value);

        PaymentAction trackedEvent = EventFactory.create("sbp_bank_load_list", eventParams);
        // The request runs without retries. The reporter is then cast to EventDispatcher, so a
        // reporter of any other type makes this method throw ClassCastException after the request
        // has been started.
        RequestTask task = Completables.map(
            this.backend.backend.execute(
                entityMethodO,
                ResponseParser.DEFAULT_PARSER,
                RetryMode.noRetry),
            new PaymentResponseHandler(this, 6, listKind), null, 5);
        ((EventDispatcher) this.reporter).sendEvent(trackedEvent, task);
        return task;
    }
}
