package app.bouncer

import app.util2.ExecutorDispatcher
import app.util2.TaskDeferred
import app.workdb.WorkSpec
import app.workers.ConstraintTrackingWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Watches a work's constraints while its delegated worker runs. */
object ConstraintHelper {
    /** How often the constraints are checked again, in milliseconds. */
    private const val CHECK_INTERVAL_MS = 1000L

    /**
     * Checks [workSpec]'s constraints on [dispatcher] until they stop holding, then tells
     * [worker]; cancelling the returned job stops the watch.
     */
    @JvmStatic
    fun startTracking(
        registry: ListenerRegistry,
        workSpec: WorkSpec,
        dispatcher: ExecutorDispatcher,
        worker: ConstraintTrackingWorker
    ): TaskDeferred {
        val job = CoroutineScope(dispatcher).launch {
            while (registry.canRun(workSpec)) {
                delay(CHECK_INTERVAL_MS)
            }
            worker.onConstraintsUnmet()
        }
        return TaskDeferred(job)
    }
}
