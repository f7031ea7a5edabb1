package app.account.flow

import app.activity.ActivityResult
import com.yandex.passport.api.z_2
import com.yandex.passport.internal.autologin.m_2

suspend fun PhonishUpgrader.autoLoginCoroutine(activityResult: ActivityResult, uid: Long): Any {
    return run {
        val passportImpl = passport.api.value.e()
        val component = m_2(passportImpl.a, 10)
        // Throws ClassCastException if the parsed result is not a z_2.
        val result = component.c(activityResult.data, activityResult.resultCode) as z_2

        upgradePhonish(result, uid)
    }
}
