/*
 * Suspends the caller until the given job has completed.
 */
package com.yandex.passport.internal.push

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

internal suspend fun awaitJob(job: Job) = coroutineScope {
    job.join()
}
