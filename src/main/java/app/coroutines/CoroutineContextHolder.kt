package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** A [UseCase] whose subclasses write their work as [run]; [execute] runs it on the dispatcher. */
abstract class CoroutineContextHolder<in P, out R>(dispatcher: CoroutineDispatcher) : UseCase<P, R>(dispatcher)
