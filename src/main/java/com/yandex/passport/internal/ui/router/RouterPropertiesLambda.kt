/*
 * A suspend function object that asks the router store's context holder to provide a value for the
 * given login properties and returns whatever it produces.
 */
package com.yandex.passport.internal.ui.router

import com.yandex.passport.internal.properties.LoginProperties
import kotlinx.coroutines.CoroutineScope

class RouterPropertiesLambda(
    private val routerStore: RouterStore,
    private val properties: LoginProperties
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val contextHolder = routerStore.contextHolder
        return contextHolder.provide(properties)
    }
}
