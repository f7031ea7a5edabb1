package app.compare

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount
import com.yandex.passport.internal.ui.bouncer.model.CommonAccount

/**
 * The bouncer list's orderings: kind 8 orders the device's accounts, kind 7 the child accounts,
 * each by the name shown for it (case ignored), then by uid.
 */
class ItemComparators(private val kind: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int = when (kind) {
        7 -> compareChildren(o1 as ChildAccount, o2 as ChildAccount)
        else -> compareAccounts(o1 as CommonAccount, o2 as CommonAccount)
    }

    companion object {
        @JvmStatic
        fun compareAccounts(a: CommonAccount, b: CommonAccount): Int {
            val first = a.masterAccount as PassportAccount
            val second = b.masterAccount as PassportAccount
            return compareValuesBy(first, second, { it.primaryDisplayName.lowercase() }, { it.uidValue })
        }

        @JvmStatic
        fun compareChildren(a: ChildAccount, b: ChildAccount): Int =
            compareValuesBy(a, b, { it.primaryDisplayName.lowercase() }, { it.uid.value })
    }
}
