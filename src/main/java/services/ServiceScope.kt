package services

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope the DI root's long-lived services run their work in. */
class ServiceScope(val scope: CoroutineScope)
