package com.yandex.passport.internal.ui.bouncer.roundabout.items

/**
 * Orders the picker's rows: the device's accounts before the child accounts. The accounts come
 * sorted already, and the sort is stable, so the order within each group stays.
 */
object RoundaboutItemComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = rank(o1).compareTo(rank(o2))

    private fun rank(item: Any): Int = when (item) {
        is RoundaboutItemData, is AccountItem -> 0
        is RoundaboutChildItem -> 1
        else -> 2
    }
}
