package app.util

import app.network.DelegatingExecutorService
import app.network.RequestTask

/** File work run off the calling thread. */
object TaskRunner {
    /** Runs [task] on [workQueue] and settles the returned task on [callbackQueue]. */
    @JvmStatic
    fun runAsync(workQueue: DelegatingExecutorService, callbackQueue: DelegatingExecutorService, task: () -> Any?): RequestTask =
        Checks.submitTask(workQueue, callbackQueue, task)
}
