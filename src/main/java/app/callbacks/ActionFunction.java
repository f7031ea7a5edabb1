/*
 * Runs one of three activity actions, chosen by the kind fixed at construction, when invoked with
 * no arguments. Kind 0 reports the owner as fully drawn. Kind 1 closes an AutoLoginRetryActivity
 * with a cancelled result. Any other kind posts null to a DomikActivity's view-model events. The
 * owner is cast to the type its kind needs.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;

public final class ActionFunction implements Function0 {
    public final int kind;
    public final ComponentActivity owner;

    public ActionFunction(ComponentActivity cancellableContinuation, int i) {
        this.kind = i;
        this.owner = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ComponentActivity cancellableContinuation = this.owner;
        switch (i) {
            case 0:
                cancellableContinuation.reportFullyDrawn();
                return null;
            case 1:
                AutoLoginRetryActivity autoLoginRetryActivity = (AutoLoginRetryActivity) cancellableContinuation;
                int requestCode = AutoLoginRetryActivity.REQUEST_CODE;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancellation.
                autoLoginRetryActivity.setResult(0);
                autoLoginRetryActivity.finish();
                return null;
            default:
                ((DomikActivity) cancellableContinuation).viewModel.events.post(null);
                return null;
        }
    }
}
