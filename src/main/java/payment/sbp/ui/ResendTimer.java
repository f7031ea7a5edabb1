/*
 * A CountDownTimer whose constructor picks one of two uses. For the view model (kind 1) it runs
 * for the given milliseconds with one-second ticks and reposts ResendCountdownState on each tick.
 * When it finishes, it clears the model's timer and posts ReadyState so a resend can be sent
 * again. For the activity (kind 0) it runs a fixed five seconds and ignores ticks. When it
 * finishes, it turns off the activity's countdown flag and cancels and clears the activity's
 * countDownTimer.
 */
package payment.sbp.ui;

import android.os.CountDownTimer;

import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity;

public final class ResendTimer extends CountDownTimer {
    public final int kind;
    public final Object target;

    public ResendTimer(long j, ChallengerViewModel viewModel) {
        super(j, 1000L);
        this.kind = 1;
        this.target = viewModel;
    }

    public ResendTimer(SbpChallengerActivity activity) {
        super(5000L, 1000L);
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                SbpChallengerActivity activity = (SbpChallengerActivity) this.target;
                activity.setCountdownActive(false);
                // The activity's countDownTimer is set to null only when it was non-null; the Unit
                // value just records which branch ran.
                CountDownTimer countDownTimer = activity.countDownTimer;
                kotlin.Unit unit;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit != null) {
                    activity.countDownTimer = null;
                    return;
                }
                return;
            default:
                ChallengerViewModel viewModel = (ChallengerViewModel) this.target;
                CountDownTimer countDownTimer2 = viewModel.timer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                viewModel.timer = null;
                viewModel.state.postValue(ReadyState.INSTANCE);
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((ChallengerViewModel) this.target).state.postValue(ResendCountdownState.INSTANCE);
                return;
        }
    }
}
