package app.util2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class TypeFilter(val value: Int) :
    Function1<CoroutineContext.Element, Any?> {

    /**
     * Value 0 casts to CoroutineDispatcher, any other to ExecutorCoroutineDispatcher; a mismatch gives null.
     */
    override fun invoke(element: CoroutineContext.Element): Any? = when (value) {
        0 -> element as? CoroutineDispatcher
        else -> element as? ExecutorCoroutineDispatcher
    }

    companion object {
        val FIRST = TypeFilter(0)
        val SECOND = TypeFilter(1)
    }
}
