package app.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.internal.autologin.PassportActivityContract
import com.yandex.passport.internal.impl.IntentFactoryHolder

/**
 * An SDK screen started for a yes/no answer: the intent is the one the holder's factory builds for
 * the input's kind (as PassportActivityContract builds it), the result whether the screen ended
 * with RESULT_OK.
 */
class ContractsLauncherContract(private val contracts: IntentFactoryHolder) : ActivityResultContract<Any, Boolean>() {

    override fun createIntent(context: Context, input: Any): Intent =
        PassportActivityContract(contracts.intentFactory, 0).createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
