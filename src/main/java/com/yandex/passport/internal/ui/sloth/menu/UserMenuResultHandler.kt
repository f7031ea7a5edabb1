/*
 * Callback that turns a sloth result into an outcome for the activity.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.api.ActionResult
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.Success
import com.yandex.passport.api.exception.HostProcessedErrorsCompanion
import com.yandex.passport.sloth.ErrorResult
import com.yandex.passport.sloth.SlothError
import com.yandex.passport.sloth.SlothResult

internal class UserMenuResultHandler(
    private val activity: UserMenuActivity,
    private val result: SlothResult,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 requires an ErrorResult; any other result type makes this cast throw
                // ClassCastException.
                val errors = (result as ErrorResult).errors
                val firstError = errors.firstOrNull() as SlothError?
                val actionResult: ActionResult =
                    if (firstError != null && firstError.value == "lost_connection") {
                        Success
                    } else {
                        FailedWithException(HostProcessedErrorsCompanion.fromSlothErrors(errors))
                    }
                com.bumptech.glide.e_2.a0(activity, x2.j_2.A(actionResult))
            }

            else -> activity.finishWithError("$result is not supported at user menu sloth")
        }
    }
}
