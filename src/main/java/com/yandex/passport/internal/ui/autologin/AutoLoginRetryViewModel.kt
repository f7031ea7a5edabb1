package com.yandex.passport.internal.ui.autologin

import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.autologin.AutoLoginRequest
import com.yandex.passport.internal.autologin.AutoLoginUseCase
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.ui.util.ObservableValue
import com.yandex.passport.internal.ui.util.ProgressState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The retry screen's state. [e] is whether a retry runs: the retry click sets it before it starts
 * [AutoLoginRetryCoroutine], the retry clears it when done. [result] is the account the retry
 * signed in, or its failure. A retry runs the auto-login again, as the host's "try auto login"
 * does: over the stored accounts the request's filter lets through, in the request's mode.
 */
internal class AutoLoginRetryViewModel(
    @JvmField val properties: AutoLoginProperties,
    private val autoLoginUseCase: AutoLoginUseCase,
    private val accountProvider: AccountProvider,
) : ViewModel() {
    @JvmField
    val e = ProgressState()

    @JvmField
    val result = ObservableValue<Result<PassportAccount?>>()

    suspend fun retry() {
        val accounts = properties.filter.filter(accountProvider.account.accounts)
        result.postValue(autoLoginUseCase(AutoLoginRequest(properties.mode, accounts)))
        e.postValue(false)
    }
}

/** The retry click's coroutine (SwitchClickListener case 3): one retry of [viewModel]. */
internal class AutoLoginRetryCoroutine(
    private val viewModel: AutoLoginRetryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.retry()
}
