package com.yandex.passport.internal.core.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.usecase.AccountSelectionStarted
import com.yandex.passport.internal.usecase.ByAccountParams
import com.yandex.passport.internal.usecase.RevokePlace
import kotlinx.coroutines.runBlocking

/**
 * The system's account authenticator for the SDK's account type (AuthenticatorService hands it
 * on). When an account is removed, its removal hook revokes the account's stored master token and
 * drops its client tokens from the database (and the older version's token database); the SDK's own removal drops the stored token first
 * and revokes it itself once the account is gone (RemovalAnnouncingCallback). The system's other
 * operations are not supported.
 */
class AuthStateManager(
    context: Context,
    private val accountSelection: AccountSelectionStarted,
    private val databaseHelper: DatabaseHelper,
) : AbstractAccountAuthenticator(context) {

    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse?, account: Account): Bundle {
        val stored = PassportDiHolder.getPassportProcessGlobalComponent().accountsRetriever.snapshot.getAccountByName(account.name)
        if (stored != null) {
            if (stored.masterToken.isValid()) {
                runBlocking {
                    accountSelection.revokeMasterTokenUseCase.revokeToken(stored.masterToken, ByAccountParams(account), stored.uid, RevokePlace("authenticator"))
                }
            }
            databaseHelper.clientTokens.deleteByUid(stored.uid)
            // and those an older version kept by the account's name, as the SDK's own removal drops them
            PassportDiHolder.getPassportProcessGlobalComponent().legacyDatabaseHelper.deleteAccount(account.name)
        }
        return Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true) }
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle =
        throw UnsupportedOperationException()

    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?, requiredFeatures: Array<out String>?, options: Bundle?): Bundle =
        throw UnsupportedOperationException()

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle =
        throw UnsupportedOperationException()

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle =
        throw UnsupportedOperationException()

    override fun getAuthTokenLabel(authTokenType: String?): String =
        throw UnsupportedOperationException()

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle =
        throw UnsupportedOperationException()

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        throw UnsupportedOperationException()
}
