package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountItem
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewItem
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutChildItem
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItemData

/**
 * Index 0, 1, 2 match AddNewItem, RoundaboutItemData (plain rows), AccountItem; any other index,
 * negatives included, matches RoundaboutChildItem. Null never matches.
 */
class ItemTypeMatcher(private val index: Int) : (Any?) -> Boolean {
    /**
     * Checks whether the value is an instance of the item type selected by [index].
     */
    override fun invoke(p1: Any?) =
        when (index) {
            0 -> p1 is AddNewItem
            1 -> p1 is RoundaboutItemData
            2 -> p1 is AccountItem
            else -> p1 is RoundaboutChildItem
        }

    /**
     * Holds the matcher singletons.
     */
    companion object {
        /**
         * JvmField exposes these as static fields to Java callers, without getters.
         */
        @JvmField
        val firstTypeMatcher = ItemTypeMatcher(0)
        @JvmField
        val secondTypeMatcher = ItemTypeMatcher(1)
        @JvmField
        val thirdTypeMatcher = ItemTypeMatcher(2)
        @JvmField
        val fourthTypeMatcher = ItemTypeMatcher(3)
    }
}
