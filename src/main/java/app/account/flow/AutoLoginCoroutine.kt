package app.account.flow

import activity.ActivityResultEvent
import com.yandex.passport.api.z_2

suspend fun PhonishUpgrader.autoLoginCoroutine(activityResult: ActivityResultEvent, uid: Long): Any {
    return run {
        val component = accountPickerContract()
        // Throws ClassCastException if the parsed result is not a z_2.
        val result = component.parseResult(activityResult.resultCode, activityResult.data) as z_2

        upgradePhonish(result, uid)
    }
}
