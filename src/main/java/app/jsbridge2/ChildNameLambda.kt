package app.jsbridge2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// kind selects which of the three shared bodies this instance runs
class ChildNameLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField val CHILD_NAME_FN = ChildNameLambda(0)
        @JvmField val UNIT_FN       = ChildNameLambda(1)
        @JvmField val ALT_CHILD_NAME_FN = ChildNameLambda(2)
    }

    /**
     * Kind 0 and every value other than 1 call dump() on a ScriptNode; kind 1 returns Unit. A mismatched
     * argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0    -> (p1 as ScriptNode).dump()
        1    -> (p1 as ScriptScope).run {  }  // Unit
        else -> (p1 as ScriptNode).dump()
    }
}
