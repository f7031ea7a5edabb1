package com.yandex.passport.internal.autologin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import app.util.Checks
import com.yandex.passport.internal.impl.BaseIntentImpl
import com.yandex.passport.internal.impl.PassportIntentFactory
import com.yandex.passport.internal.impl.ResultEmitJob

/**
 * The account picker AutoLoginLaunchers registers: any SDK screen the factory builds for the
 * input's kind (a LoginProperties opens the login screen), its result read as a LoginResult the
 * way PassportActivityContract reads it.
 */
class AccountPickerContract(intentFactory: BaseIntentImpl, kind: Int) : ActivityResultContract<Any, Any>() {
    private val contract = PassportActivityContract(PassportIntentFactory(intentFactory), kind)

    override fun createIntent(context: Context, input: Any): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = contract.parseResult(resultCode, intent)
}

/**
 * Hands an auto-login screen's result (kind 0: the account picker's LoginResult; kind 1: the
 * auto-login contract's account or failure) to the launchers' result flow, on their lifecycle
 * scope.
 */
class AutoLoginResultCallback(private val launchers: AutoLoginLaunchers, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        Checks.launch(launchers.lifecycleOwner, null, ResultEmitJob(launchers.resultCallbackHandler as kotlinx.coroutines.flow.MutableSharedFlow<Any?>, result), 3)
    }
}
