package com.yandex.passport.sloth.ui

import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings
import com.yandex.passport.sloth.ui.webview.SlothWebViewController

/**
 * The index picks what the lambda produces. Both 0 and 2 dispatch 2 and return Unit.
 */
class ViewModelFactoryLambda(val fragment: SendContinuation, val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                fragment.dispatcher.dispatch(2)
                return Unit
            }
            1 -> return androidx.lifecycle.F_2(fragment)
            2 -> {
                fragment.dispatcher.dispatch(2)
                return Unit
            }
            else -> {
                val passwordSuccessMessage: PasswordSuccess = fragment.passwordSuccess
                val savedStateRegistryOwner: androidx.lifecycle.F_2 = fragment.registry()
                val parameters: SlothWebViewSettings = fragment.webViewSettings
                val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase = fragment.getAuthorizationUrlUseCase
                val applicationDetailsProvider: ApplicationDetailsProvider = fragment.applicationDetailsProvider
                // The settings go last, after the use case and provider, not in the order they
                // were read.
                return SlothWebViewController(passwordSuccessMessage, savedStateRegistryOwner, getAuthorizationUrlUseCase, applicationDetailsProvider, parameters)
            }
        }
    }
}
