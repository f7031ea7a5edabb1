package app.account.flow

import activity.ActivityResultEvent
import com.yandex.passport.api.LoginResult

suspend fun PhonishUpgrader.autoLoginCoroutine(activityResult: ActivityResultEvent, uid: Long): Any {
    return run {
        val component = accountPickerContract()
        // Throws ClassCastException if the parsed result is not a LoginResult.
        val result = component.parseResult(activityResult.resultCode, activityResult.data) as LoginResult

        upgradePhonish(result, uid)
    }
}
