/*
 * Runs a two-step suspend state machine that registers a listener on a spec's tracker and then
 * suspends until the channel scope closes. invoke builds a fresh copy that carries the scope and
 * starts it. Label 0 registers the callback and suspends, and label 1 resumes after closing and
 * rethrows any failure.
 */
package app.flow

import app.channels.ChannelScope
import app.coroutines.ResultChecks
import app.coroutines.internal.ArityContinuation
import app.internal.suspendUntilClosed
import app.sloth.tasks.SlothTask
import app.work.WorkLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectFlowSuspend(
    @JvmField val spec: FilterSpec,
    completion: Continuation<Unit>,
) : ArityContinuation(2, completion as Continuation<Any?>), (Any?, Any?) -> Any? {

    @JvmField
    var label: Int = 0

    @JvmField
    var data: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ChannelScope, p2 as Continuation<Unit>) as CollectFlowSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CollectFlowSuspend(spec, completion as Continuation<Unit>).apply {
            data = value
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val account = data as ChannelScope
                val callback = CollectFlowSuspendCallback(spec, account)

                val store = spec.tracker
                val lock = store.lock
                synchronized(lock) {
                    // Registration happens under the tracker's lock, and a duplicate callback is
                    // neither added nor sent any state. Only the first listener reads the current
                    // state and starts tracking, so tracking begins when the set grows from 0 to
                    // 1.
                    if (store.listeners.add(callback)) {
                        if (store.listeners.size == 1) {
                            store.state = store.readState()

                            // логгер берётся и состояние форматируется, но вывода нет
                            WorkLogger.get()
                            store.state.toString()

                            store.startTracking()
                        }
                        // Each newly added listener receives the current state at once, while the
                        // lock is still held.
                        callback.onStateChanged(store.state)
                    }
                }

                val taskImpl = SlothTask(spec, 1, callback)

                // The label is set before suspending, so the resume runs the label 1 branch.
                label = 1
                if (account.suspendUntilClosed(taskImpl, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
