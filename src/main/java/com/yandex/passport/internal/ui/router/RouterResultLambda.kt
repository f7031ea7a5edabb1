/*
 * A suspend function object that fetches an item from the router store for the given context and
 * properties, then emits that item through the store's result holder.
 */
package com.yandex.passport.internal.ui.router

import android.content.Context
import com.yandex.passport.internal.properties.LoginProperties
import kotlinx.coroutines.CoroutineScope

class RouterResultLambda(
    private val routerStore: RouterStore,
    private val context: Context,
    private val properties: LoginProperties
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resultHolder = routerStore.resultHolder
        val item = routerStore.fetch(context, properties)
        resultHolder.emit(item)
    }
}
