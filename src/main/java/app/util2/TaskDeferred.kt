package app.util2

import kotlinx.coroutines.Job

/** A running task's job, handed to whoever may cancel it. */
class TaskDeferred(job: Job) : Job by job
