package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.storage.PreferenceStorage

/**
 * After a logout the accounts left on the device are not signed in again on their own: the
 * automatic sign-in from the credential manager is turned off while any account remains.
 */
class DisableAutoLoginUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val preferenceStorage: PreferenceStorage,
) : UseCase<List<PassportAccount>, Unit>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: List<PassportAccount>) {
        if (params.isNotEmpty()) {
            preferenceStorage.autoLoginFromCredentialManagerDisabled = true
        }
    }
}
