package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A scope on [parent]'s context whose job is a child of the parent's job: it is cancelled with
 * the parent, and a failing coroutine in it does not cancel the parent or its siblings.
 */
fun childScope(parent: CoroutineScope): CoroutineScope =
    CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))
