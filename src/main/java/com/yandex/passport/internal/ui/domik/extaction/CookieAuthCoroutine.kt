package com.yandex.passport.internal.ui.domik.extaction

import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.ui.domik.DomikTrack2
import kotlinx.coroutines.CoroutineScope

/**
 * Signs in with the cookie the external-action web view returned: ExternalAuthorizeCoroutine as a
 * coroutine body that a scope launches.
 */
class CookieAuthCoroutine(
    private val viewModel: CookieAuthViewModel,
    private val request: AuthorizationRequest,
    private val domikTrack: DomikTrack2?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ExternalAuthorizeCoroutine(viewModel, request, domikTrack)()
    }
}
