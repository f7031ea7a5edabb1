package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.internal.di.PassportDiHolder

/**
 * Supplies the view models factory from the DI component.
 */
object ViewModelsFactoryGetter : () -> Any {
    /**
     * Reads the component on each call, so the current DI component is used.
     */
    override fun invoke() = PassportDiHolder.getComponent().viewModelsFactory
}
