package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.report.BindReport
import com.yandex.passport.internal.report.ExtraParam
import com.yandex.passport.internal.ui.bouncer.model.Roundabout
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Items are mapped off the main thread, reported, then submitted.
 */
internal suspend fun Roundabout.loadItems(deps: RoundaboutDependencies) {
    // RoundaboutItemsMapper is the block that maps this state's accounts to rows.
    @Suppress("UNCHECKED_CAST")
    val mapItems = RoundaboutItemsMapper(this, deps, null) as suspend CoroutineScope.() -> List<Any?>
    // The picker's last row offers to add an account (AddNewAccountItem, whose tap posts ADD_NEW);
    // the mapper gives one row per account only, and nothing put this row in the list, so the
    // picker had no way to add another account.
    val items = withContext(deps.coroutineDispatchers.defaultDispatcher, mapItems) + AddNewItem
    deps.reporter.reportParams(BindReport.INSTANCE, ExtraParam(items))
    // The call returns only once the differ has committed the list.
    val adapter = deps.adapter
    // Suspends until the new list has been committed to the adapter.
    suspendCancellableCoroutine<Unit> { continuation ->
        adapter.differ.submitList(items.toMutableList()) { continuation.resume(Unit) }
    }
}
