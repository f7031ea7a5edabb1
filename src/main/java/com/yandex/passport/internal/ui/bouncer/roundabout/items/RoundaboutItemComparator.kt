package com.yandex.passport.internal.ui.bouncer.roundabout.items

/**
 * Orders the picker's rows: the accounts and child accounts keep the order SortBouncerItemsUseCase
 * gave them (each account followed by its children; the sort is stable), before any other row
 * (was: every child row went after all the accounts, so with two parents a child no longer stood
 * under its own).
 */
object RoundaboutItemComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = rank(o1).compareTo(rank(o2))

    private fun rank(item: Any): Int = when (item) {
        is RoundaboutItemData, is AccountItem, is RoundaboutChildItem -> 0
        else -> 1
    }
}
