package app.work

import androidx.work.impl.utils.futures.SettableFuture

/**
 * A job's result as a future: the job's completion settles [future] (done, cancelled, or failed
 * with the job's error).
 */
class WorkHolder<R>(val future: SettableFuture<R> = SettableFuture.create())
