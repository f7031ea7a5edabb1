package com.yandex.passport.sloth;

import app.util2.C0_2;
import app.util2.i0_2;
import com.yandex.passport.common.Closeable;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;

/**
 * The job is created on demand by close or q, so either may run before any coordinator start.
 */
public final class SlothCoroutineScope implements app.util2.C_2, Closeable {

    public final CoroutineDispatchers coroutineDispatchers;
    public final SlothReporter reporter;

    public i0_2 job;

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
        i0_2 currentJob = this.job;
        if (currentJob == null) {
            C0_2 newJob = com.bumptech.glide.e_2.J();
            currentJob = newJob;
            this.job = currentJob;
            newJob.Q(new f0.s_2(22, this));
        }
        currentJob.b(null);
    }

    /**
     * Context joins the dispatcher scope with the current job, creating the job first if none
     * exists.
     */
    @Override
    public final kotlin.coroutines.CoroutineContext q() {
        ca.d_2 scope = ((DefaultCoroutineDispatchers) this.coroutineDispatchers).scope;
        i0_2 currentJob = this.job;
        if (currentJob == null) {
            C0_2 newJob = com.bumptech.glide.e_2.J();
            currentJob = newJob;
            this.job = currentJob;
            newJob.Q(new f0.s_2(22, this));
        }
        scope.getClass();
        return D2.h_2.Q(scope, currentJob);
    }
}
