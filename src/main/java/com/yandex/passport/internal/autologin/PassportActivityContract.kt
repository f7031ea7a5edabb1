package com.yandex.passport.internal.autologin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.ActionCancelled
import com.yandex.passport.api.Cancelled
import com.yandex.passport.api.ChallengeResult
import com.yandex.passport.api.ChangePasswordProperties
import com.yandex.passport.api.CurrentExists
import com.yandex.passport.api.Empty
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.LoggedIn
import com.yandex.passport.api.LoginResultParser
import com.yandex.passport.api.LoginFlowProperties
import com.yandex.passport.api.LogoutProperties
import com.yandex.passport.api.PassportAccountProperties
import com.yandex.passport.api.PassportUid
import com.yandex.passport.api.PassportUserMenuProperties
import com.yandex.passport.api.ProfileProperties
import com.yandex.passport.api.SettingsProperties
import com.yandex.passport.api.SocialLoginProperties
import com.yandex.passport.api.Success
import com.yandex.passport.api.Theme
import com.yandex.passport.api.r0_2
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.internal.impl.PassportIntentFactory
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderActivity
import com.yandex.passport.internal.ui.account_upgrade.UpgraderExtras

/**
 * One screen of the SDK as an activity-result contract. The intent is the one the factory builds
 * for the input's kind; the mode says how the result is read: [MODE_LOGOUT] gives the logout
 * sheet's ActionResult (Success, FailedWithException or ActionCancelled), every other mode a
 * LoginResult (LoggedIn with the account it ended with, Cancelled, FailedWithException, or Empty
 * when the screen ended without an account).
 */
class PassportActivityContract(
    private val intentFactory: PassportIntentFactory,
    private val mode: Int,
) : ActivityResultContract<Any, Any>() {

    override fun createIntent(context: Context, input: Any): Intent = when (input) {
        is LoginProperties -> intentFactory.createLoginIntent(context, input)
        is LogoutProperties -> intentFactory.createLogoutIntent(context, input)
        is CurrentExists -> intentFactory.createDeleteAccountIntent(context, input)
        is PassportUserMenuProperties -> intentFactory.createUserMenuIntent(context, input)
        is Uri -> intentFactory.createUriIntent(input, context)
        is PassportUid -> intentFactory.createUidIntent(context, input)
        is SocialLoginProperties -> intentFactory.createSocialLoginIntent(context, input)
        is ProfileProperties -> intentFactory.createProfileIntent(context, input)
        is ChangePasswordProperties -> intentFactory.createChangePasswordIntent(context, input)
        is SettingsProperties -> intentFactory.createSettingsIntent(context, input)
        is PassportAccountProperties -> intentFactory.createAccountIntent(context as activity.HostActivity, input)
        is ChallengeResult -> intentFactory.createChallengeIntent(context as activity.HostActivity, input)
        is LoginFlowProperties -> intentFactory.createLoginFlowIntent(context as activity.HostActivity, input)
        // The phonish account's upgrade: the upgrader signs the user in to it again.
        is r0_2 -> Intent(context, AccountUpgraderActivity::class.java)
            .putExtra("passport-upgrader-extras", UpgraderExtras(input.account.uid, Theme.FOLLOW_SYSTEM))
        else -> throw IllegalArgumentException("No screen takes ${input.javaClass.name}")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        val exception = intent?.extras?.getSerializable("exception") as? Throwable
        if (mode == MODE_LOGOUT) {
            return when {
                resultCode == Activity.RESULT_OK -> Success
                resultCode == RESULT_EXCEPTION && exception != null -> FailedWithException(exception)
                else -> ActionCancelled.INSTANCE
            }
        }
        // The upgrader ends with the upgraded account's uid ("passport-uid"); a sign-in screen with the
        // signed-in account's uid and environment ("passport-result-*", as LoginResults writes them).
        val uid = if (mode == MODE_PHONISH_UPGRADE) intent?.extras?.let { UidFactory.fromBundleOrNull(it) } else (LoginResultParser.parse(intent, resultCode) as? LoggedIn)?.uid
        return when {
            resultCode == Activity.RESULT_OK && uid != null -> LoggedIn(uid, null, 1, null, 0)
            resultCode == Activity.RESULT_CANCELED -> Cancelled.INSTANCE
            resultCode == RESULT_EXCEPTION && exception != null -> FailedWithException(exception)
            else -> Empty.INSTANCE
        }
    }

    companion object {
        /** The logout sheet's mode. */
        const val MODE_LOGOUT = 9

        /** The phonish account's upgrade: a LoggedIn with the upgraded uid when it went through. */
        const val MODE_PHONISH_UPGRADE = 10

        /** The result code a screen ends with when it failed; the throwable is its "exception". */
        const val RESULT_EXCEPTION = 13
    }
}
