package com.yandex.passport.internal.ui.sloth.webcard

import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.internal.di.PassportDiHolder

/**
 * Supplies the view models factory from the DI component.
 */
object ViewModelsFactoryGetter : () -> ViewModelProvider.Factory {
    /**
     * Reads the component on each call, so the current DI component is used.
     */
    override fun invoke(): ViewModelProvider.Factory = PassportDiHolder.getComponent().viewModelsFactory
}
