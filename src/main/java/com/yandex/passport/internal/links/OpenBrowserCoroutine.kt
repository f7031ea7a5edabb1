package com.yandex.passport.internal.links

import android.net.Uri
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.properties.LoginProperties
import kotlinx.coroutines.CoroutineScope

/**
 * A link to open in a browser: the account is found first (the one passed in, else auto-login),
 * then the link goes to the screen as a [LinkEvent] with that account.
 */
internal class OpenBrowserCoroutine(
    private val uri: Uri,
    private val account: PassportAccount?,
    private val viewModel: PayLinkViewModel,
    private val properties: LoginProperties,
    private val browserName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resolvedAccount = viewModel.resolveAccount(account, properties)
        viewModel.linkEvents.postValue(LinkEvent(uri, resolvedAccount, browserName))
    }
}
