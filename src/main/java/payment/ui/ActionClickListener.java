/*
 * Provides one click listener class for several buttons. The type code picks a branch, but every
 * branch null-checks the stored Function0 and invokes it, so the visible behaviour is the same
 * whichever type is passed. The null-check labels show the intended users: codes 2, 3 and 4 serve
 * header action, close and back buttons, while 5 and above sit next to the progress result view.
 * The static HeaderView.t and ProgressResultView.b reads only fill locals whose values are
 * discarded.
 */
package payment.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.ui.view.HeaderView;
import ui.components.ProgressResultView;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 action;

    public ActionClickListener(int i, Function0 function0) {
        this.type = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = this.action;
        // Any code outside 0 to 5, negatives included, falls to default, which also just invokes
        // the action.
        switch (this.type) {
            case 0:
                // A null action throws here instead of being skipped silently, in this and every
                // other branch.
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            case 2: {
                int i = HeaderView.t;
                Intrinsics.checkNotNullParameter(function0, "$onActionButtonClick");
                function0.invoke();
                return;
            }
            case 3: {
                int i = HeaderView.t;
                Intrinsics.checkNotNullParameter(function0, "$onCloseButtonClick");
                function0.invoke();
                return;
            }
            case 4: {
                int i = HeaderView.t;
                Intrinsics.checkNotNullParameter(function0, "$onBackButtonClick");
                function0.invoke();
                return;
            }
            case 5: {
                int i2 = ProgressResultView.b;
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            }
            default: {
                int i3 = ProgressResultView.b;
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            }
        }
    }
}
