package com.yandex.passport.internal.links

import android.net.Uri
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.properties.LoginProperties

suspend internal fun PayLinkViewModel.resolveLink(
    account: PassportAccount?,
    properties: LoginProperties,
    uri: Uri,
    source: String
) {
    // A passed-in account is returned unchanged. Otherwise auto-login runs, and it may yield null.
    val resolvedAccount = this.resolveAccount(account, properties)
    // Observers of progressHolder get the result.
    progressHolder.postValue(
        LinkResult(
            uri,
            resolvedAccount,
            source,
            // 1: account was passed in, 2: account came from auto-login, 3: no account
            if (account == null) {
                if (resolvedAccount != null) 2 else 3
            } else {
                1
            }
        )
    )
}

/**
 * [resolveLink] as the block the link job launches: the link's source is the browser it names
 * (empty when it names none).
 */
internal class ResolveLinkCoroutine(
    private val uri: Uri,
    private val account: PassportAccount?,
    private val viewModel: PayLinkViewModel,
    private val properties: LoginProperties,
    private val browserName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.resolveLink(account, properties, uri, browserName.orEmpty())
    }
}
