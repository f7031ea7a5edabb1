/*
 * Launches the account picker for the account stored under credentialsStorage.uid2 and turns its
 * answer into a PhonishUpgradeResult, reporting a metrica event for each outcome. runUpgrade
 * builds the intent from accountPickerContract, starts the activity and calls awaitResult with the
 * same request code. It then parses the result with that same contract and hands it to
 * upgradePhonish on Dispatchers.Default. upgradePhonish picks the outcome from the LoginResult
 * type. When the upgrade or the account clear succeeds, it calls logoutIfAccountChanged with the
 * uid read at the start.
 */
package app.account.flow

import app.activity.ActivityResultDispatcher
import app.activity.ActivityStarter
import app.metrica.MetricaEvents
import app.login.BaseLoginFlow
import metrica.MetricaDelegate
import app.passport.LoginFlow
import app.passport.PassportApiDelegate
import com.yandex.go.platform.sdk.models.PhonishUpgradeResult
import com.yandex.passport.api.PassportApi
import com.yandex.passport.api.exception.AccountSyncException
import com.yandex.passport.api.r0_2
import com.yandex.passport.api.Cancelled
import com.yandex.passport.api.Empty
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.LoggedIn
import com.yandex.passport.api.LoginResult
import com.yandex.passport.internal.autologin.PassportActivityContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class PhonishUpgrader(
    private val activityStarter: ActivityStarter,
    private val activityResultDispatcher: ActivityResultDispatcher,
    private val passportApiDelegate: PassportApiDelegate,
    private val passportInteractor: LoginFlow,
    private val credentialsStorage: CredentialsStorage,
    private val loginInteractor: BaseLoginFlow,
    private val metrica: MetricaDelegate
) {

    // Its resume frame (ReadContinuation) calls it by the name read, which a Result return would mangle.
    @JvmName("read")
    suspend fun runUpgrade(forceNativeAccountChooser: Boolean): Result<PhonishUpgradeResult> {
        // The uid is read once, before the picker runs, and the same value reaches
        // logoutIfAccountChanged afterwards.
        val uid = credentialsStorage.uid2

        // One contract instance both builds the intent and parses the activity result, so both
        // sides use the same mode.
        val accountPickerContract = accountPickerContract()

        // A failed or null account lookup starts no activity and returns a successful Result
        // holding FAILURE, not Result.failure.
        val intent = passportInteractor.getAccount(uid).getOrNull()?.let { uidAccount ->
            accountPickerContract.createIntent(
                passportInteractor.applicationContext,
                r0_2(uidAccount, forceNativeAccountChooser)
            )
        } ?: return Result.success(PhonishUpgradeResult.FAILURE)

        // awaitResult is called with the same request code, 1006, that the launch used.
        activityStarter.startActivityForResult(intent, UPGRADE_PHONISH_REQ_ID)
        val activityResult = activityResultDispatcher.awaitResult(UPGRADE_PHONISH_REQ_ID)

        // Failures from parsing, from the cast to LoginResult or from upgradePhonish become
        // Result.failure, so callers get errors inside the Result rather than as thrown
        // exceptions.
        return try {
            Result.success(withContext(Dispatchers.Default) {
                upgradePhonish(accountPickerContract.parseResult(activityResult.resultCode, activityResult.data) as LoginResult, uid)
            })
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stays cancelled instead of
            // ending with a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /** The account picker in its phonish-upgrade mode (10). */
    internal fun accountPickerContract() =
        (passportInteractor.passportApiDelegate.getPassportApi() as PassportApi).run { PassportActivityContract(intentFactoryHolder.intentFactory, 10) }

    /**
     * Maps the picker's answer to an outcome: Empty and any unlisted type give FAILURE, Cancelled
     * gives CANCELLED, LoggedIn gives OK after the logout check, and FailedWithException depends
     * on the exception's type.
     */
    internal suspend fun upgradePhonish(
        result: LoginResult,
        uid: Long
    ): PhonishUpgradeResult {
        return when (result) {
            is Empty -> {
                MetricaEvents.reportEvent(metrica, "Account.PhonishUpgrade.Failed")
                PhonishUpgradeResult.FAILURE
            }
            is Cancelled -> {
                MetricaEvents.reportEvent(metrica, "Account.PhonishUpgrade.Canceled")
                PhonishUpgradeResult.CANCELLED
            }
            is LoggedIn -> {
                loginInteractor.logoutIfAccountChanged(uid)
                MetricaEvents.reportEvent(metrica, "Account.PhonishUpgrade.Completed")
                PhonishUpgradeResult.OK
            }
            is FailedWithException -> {
                val exception = result.throwable
                // Only an AccountSyncException leads to clearing the stored account. Any other
                // exception is reported as UpdateInfoFailed and yields FAILURE.
                if (exception is AccountSyncException) {
                    // The events here come in order: UpdateInfoStarted first, then
                    // UpdateInfoCompleted or UpdateInfoFailed, depending on whether clearAccount
                    // succeeds.
                    MetricaEvents.reportEvent(
                        metrica,
                        "Account.PhonishUpgrade.UpdateInfoStarted"
                    )
                    // A successful clear is handled like a login and returns OK. A failed clear
                    // reports its own exception's message, or an empty string, and returns
                    // FAILURE.
                    passportInteractor.clearAccount(uid).fold(
                        {
                            loginInteractor.logoutIfAccountChanged(uid)
                            MetricaEvents.reportEvent(
                                metrica,
                                "Account.PhonishUpgrade.UpdateInfoCompleted"
                            )
                            PhonishUpgradeResult.OK
                        }, { exception ->
                            MetricaEvents.reportEventWithMessage(
                                metrica,
                                "Account.PhonishUpgrade.UpdateInfoFailed",
                                exception.message ?: ""
                            )
                            PhonishUpgradeResult.FAILURE
                        }
                    )
                } else {
                    MetricaEvents.reportEventWithMessage(
                        metrica,
                        "Account.PhonishUpgrade.UpdateInfoFailed",
                        exception.message ?: ""
                    )
                    PhonishUpgradeResult.FAILURE
                }
            }
            // OpenUrl and any other answer of the picker.
            else -> {
                MetricaEvents.reportEvent(metrica, "Account.PhonishUpgrade.Failed")
                PhonishUpgradeResult.FAILURE
            }
        }
    }

    private companion object {
        /**
         * Used for both startActivityForResult and awaitResult in runUpgrade, which is what pairs
         * the launch with its result.
         */
        const val UPGRADE_PHONISH_REQ_ID = 1006

        // Its resume frame (StoreContinuation) calls it as a static of the class, the upgrader
        // first, by the name store.
        @JvmStatic
        @JvmName("store")
        suspend fun upgradePhonish(upgrader: PhonishUpgrader, result: LoginResult, uid: Long): PhonishUpgradeResult =
            upgrader.upgradePhonish(result, uid)
    }

}
