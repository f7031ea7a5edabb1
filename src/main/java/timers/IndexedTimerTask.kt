package timers

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.TimerTask

/** A timer task whose work [kind] selects; kind 1 signals the loading timeout on the shared flow it holds. */
class IndexedTimerTask(private val kind: Int, private val target: Any) : TimerTask() {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (target as MutableSharedFlow<Unit>).tryEmit(Unit)
    }
}
