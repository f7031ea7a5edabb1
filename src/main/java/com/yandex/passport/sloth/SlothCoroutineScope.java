package com.yandex.passport.sloth;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import com.yandex.passport.common.Closeable;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;

/**
 * The job is created on demand by close or getCoroutineContext, so either may run before any coordinator start.
 */
public final class SlothCoroutineScope implements CoroutineScope, Closeable {

    public final CoroutineDispatchers coroutineDispatchers;
    public final SlothReporter reporter;

    public Job job;

    public SlothCoroutineScope(CoroutineDispatchers coroutineDispatchers, SlothReporter slothReporter) {
        D5.a_2.n(coroutineDispatchers, "coroutineDispatchers");
        D5.a_2.n(slothReporter, "reporter");
        this.coroutineDispatchers = coroutineDispatchers;
        this.reporter = slothReporter;
    }

    @Override
    public final void close() {
        // With no job yet, one is created and registered first, so close always acts on a job the
        // scope owns.
        Job currentJob = this.job;
        if (currentJob == null) {
            CompletableJob newJob = com.bumptech.glide.e_2.J();
            currentJob = newJob;
            this.job = currentJob;
            // The session's end is reported when the job completes (SwitchLambda 22: sloth_session_close).
            newJob.invokeOnCompletion((kotlin.jvm.functions.Function1) new app.callbacks2.SwitchLambda(22, this));
        }
        currentJob.cancel(null);
    }

    /**
     * Context joins the dispatcher scope with the current job, creating the job first if none
     * exists.
     */
    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        kotlin.coroutines.CoroutineContext scope = this.coroutineDispatchers.getScope();
        Job currentJob = this.job;
        if (currentJob == null) {
            CompletableJob newJob = com.bumptech.glide.e_2.J();
            currentJob = newJob;
            this.job = currentJob;
            // The session's end is reported when the job completes (SwitchLambda 22: sloth_session_close).
            newJob.invokeOnCompletion((kotlin.jvm.functions.Function1) new app.callbacks2.SwitchLambda(22, this));
        }
        return scope.plus(currentJob);
    }
}
