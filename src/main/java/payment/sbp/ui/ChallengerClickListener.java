/*
 * Sends taps on the challenger activity's two buttons to its view model: type 0 calls
 * onPrimaryButtonClick, and any other type calls onSecondaryButtonClick. The view model is looked
 * up on every click, so the listener keeps only the activity.
 */
package payment.sbp.ui;

import android.view.View;

import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity;

public final class ChallengerClickListener implements View.OnClickListener {
    public final int type;
    public final SbpChallengerActivity activity;

    public ChallengerClickListener(SbpChallengerActivity sbpChallengerActivity, int i) {
        this.type = i;
        this.activity = sbpChallengerActivity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        SbpChallengerActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SbpChallengerActivity.initialFlag;
                D5.a_2.n(activity, "this$0");
                activity.getViewModel().onPrimaryButtonClick();
                return;
            default:
                int i3 = SbpChallengerActivity.initialFlag;
                D5.a_2.n(activity, "this$0");
                activity.getViewModel().onSecondaryButtonClick();
                return;
        }
    }
}
