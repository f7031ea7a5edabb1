package app.util2

import kotlin.coroutines.CoroutineContext

class TypeFilter(val value: Int) :
    Function1<CoroutineContext.Element, Any?> {

    /**
     * Value 0 casts to ChallengeViewModel, any other to EntityMethodY; a mismatch gives null.
     */
    override fun invoke(element: CoroutineContext.Element): Any? = when (value) {
        0 -> element as? ChallengeViewModel
        else -> element as? EntityMethodY
    }

    companion object {
        val FIRST = TypeFilter(0)
        val SECOND = TypeFilter(1)
    }
}
