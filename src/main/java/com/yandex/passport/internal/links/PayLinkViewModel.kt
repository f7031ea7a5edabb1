/*
 * Checks pay link hosts and picks the account a pay link opens with. resolveAccount keeps an
 * account the caller passes. Otherwise it clears a per-uid flag on each account the login filter
 * keeps and asks auto-login to choose one. Resolved links go out through progressHolder, and
 * onCleared resets the extra report parameter.
 */
package com.yandex.passport.internal.links

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.PrimaryAccountProvider
import com.yandex.passport.internal.autologin.AutoLoginRequest
import com.yandex.passport.internal.autologin.AutoLoginUseCase
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.interaction.AccountsInteraction
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.CommonParamsProvider
import com.yandex.passport.internal.report.reporters.UriReporter
import com.yandex.passport.internal.storage.PreferenceStorage
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.util.ProgressHolder
import java.net.UnknownHostException

internal class PayLinkViewModel(
    val currentAccountManager: PrimaryAccountProvider,
    val accountsRetriever: AccountProvider,
    private val reporter: UriReporter?,
    @JvmField val cardUri: Uri,
    val autoLoginUseCase: AutoLoginUseCase,
    val preferenceStorage: PreferenceStorage,
    @JvmField val flagsRepository: FlagRepository,
    private val commonParamsProvider: CommonParamsProvider
) : BaseViewModel() {

    /**
     * This runs before progressHolder and linkEvents are assigned, so the callback given this must
     * not read them during construction.
     */
    val interaction: AccountsInteraction = AccountsInteraction(
        accountsRetriever, LinkInteractionCallback(this)
    ).also { bindInteraction(it) }

    val progressHolder: ProgressHolder<LinkResult> = ProgressHolder()

    /** The links handed to the screen as they are ([LinkAction]) or to open in a browser ([LinkEvent]). */
    @JvmField
    val linkEvents: MutableLiveData<Any> = MutableLiveData()

    override fun onCleared() {
        commonParamsProvider.extraParam = null
        super.onCleared()
    }

    public fun validateHost(uri: Uri) {
        val host = uri.getHost()
        // The check ignores case. checkout.example and pay.checkout.example pass, but
        // evilcheckout.example fails because the suffix needs its leading dot.
        if (host == null || !(host.equals("checkout.example", ignoreCase = true) ||
                host.endsWith(".checkout.example", ignoreCase = true))
        ) {
            throw UnknownHostException("Unknown host " + uri.getHost() + " in " + uri)
        }
    }

    suspend fun resolveAccount(account: PassportAccount?, properties: LoginProperties): PassportAccount? {
        val accounts = properties.accountsFilter.filter(
            accountsRetriever.getAccount().getAccounts()
        )

        // A given account is returned without auto-login or any flag changes.
        if (account != null) {
            return account
        }

        val it = accounts.iterator()
        while (it.hasNext()) {
            // Clears the stored flag for each filtered uid before auto-login runs; an empty
            // filtered list skips the loop.
            preferenceStorage.forUid((it.next() as PassportAccount).uid).setFlag(false)
        }

        // getOrNull turns a failed attempt into null, which resolveLink reports as case 3, no
        // account.
        return autoLoginUseCase.execute(
            AutoLoginRequest(2, accounts)
        ).getOrNull()
    }
}
