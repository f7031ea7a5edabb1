package app.delegates

import app.account.model.UserInfo
import app.upgrade.PhonishUpgradeRequest
import binding.PhoneBindingParams
import com.yandex.go.platform.sdk.models.PhonishUpgradeResult

/** The page's account calls: sign-in, sign-out, session update, phone binding and phonish upgrade. */
interface AccountDelegate {
    suspend fun bindPhone(params: PhoneBindingParams?): Result<Unit>

    fun getUserInfo(): Result<UserInfo?>

    /** The stored type of the signed-in account; null when no one is signed in. */
    fun getAccountType(): String?

    suspend fun login(): Result<UserInfo?>

    suspend fun logout(): Result<Unit>

    suspend fun updateAuth(): Result<Unit>

    suspend fun upgradePhonishAccount(request: PhonishUpgradeRequest): PhonishUpgradeResult
}
