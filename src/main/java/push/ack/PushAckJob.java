/*
 * Job that, when run, enqueues PushAckWorker's spec through LocalStorage with the push id and URL
 * as data, then reports success at once; jobs compare by priority.
 */
package push.ack;

import app.util.CommonUtilsKt;

import kotlin.collections.MapsKt;

import com.yandex.push.ack.domain.strategy.scheduling.PushAckWorker;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import jobs.PrioritizedJob;

import app.bradenix.LocalStorage;
import scheduling.SpinnerFactory;

public final class PushAckJob implements PrioritizedJob {
    public final LocalStorage workerDelegate;
    public final String pushId;
    /**
     * Fixed at 1 for every instance of this class.
     */
    public final int priority = 1;
    public final String url;

    public PushAckJob(String pushId, String url, LocalStorage localStorage) {
        CommonUtilsKt.checkParameterNotNull((Object) url, "url");
        // url and the storage are rejected when null; pushId is not checked and may be null.
        CommonUtilsKt.checkParameterNotNull((Object) localStorage, "workerDelegate");
        this.pushId = pushId;
        this.url = url;
        this.workerDelegate = localStorage;
    }

    @Override
    public final String getPushId() {
        return this.pushId;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedJob other = (PrioritizedJob) obj;
        CommonUtilsKt.checkParameterNotNull((Object) other, "other");
        int otherPriority = other.getPriority();
        // Lower priority sorts first: against a job with priority 3 this returns 1 - 3 = -2; equal
        // priorities give 0.
        return this.priority - otherPriority;
    }

    @Override
    public final Object doWork(Continuation continuation) {
        HashMap data = MapsKt.hashMapOf(new Pair("DATA_KEY_PUSH_ID", this.pushId), new Pair("DATA_KEY_URL", this.url));
        SpinnerFactory spec = PushAckWorker.i;
        SpinnerFactory workerSpec = PushAckWorker.i;
        // Work is only queued here; TRUE is returned right after enqueue without suspending, so
        // the continuation is never resumed.
        this.workerDelegate.enqueue(workerSpec, data);
        return Boolean.TRUE;
    }
}
