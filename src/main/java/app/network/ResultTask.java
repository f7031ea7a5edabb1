/*
 * A task that gets its result at construction instead of computing it on the executor.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultTask extends TaskBase {
    /**
     * A value handler that does nothing.
     */
    public static final Function1 NO_OP = value -> Unit.INSTANCE;

    public ResultTask(ThreadExecutor executorService, Result result) {
        super(executorService);
        this.resultState.set(result);
    }
}
