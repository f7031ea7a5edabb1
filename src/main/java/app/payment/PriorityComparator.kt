/*
 * Compares two BankInfo values by priority, so sorting puts lower priorities first.
 */
package app.payment

import kotlin.jvm.internal.Lambda

/**
 * Orders banks by ascending priority.
 */
class PriorityComparator(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?): Any? {
        val first = a as BankInfo
        val second = b as BankInfo
        // The sign of the difference decides the order. Priorities 1 and 3 give -2, so the first
        // bank comes earlier.
        return first.priority - second.priority
    }

    companion object {
        @JvmField
        val INSTANCE = PriorityComparator(2)
    }
}
