package payment.bindcard;

import android.view.View;

import payment.retry.RetryState;

/**
 * What the card screen's activity hands its presenter (BindCardActivity.j()): a() the screen's
 * result settings, b() the progress view shown while a card is bound.
 */
public final class BindCardScreenState {
    public final ResultSettings settings;
    public final View progress;

    public BindCardScreenState(ResultSettings settings, View progress) {
        this.settings = settings;
        this.progress = progress;
    }

    public final ResultSettings a() {
        return this.settings;
    }

    public final View b() {
        return this.progress;
    }

    /** How the screen ends after binding: e, whether it closes at once instead of a result screen. */
    public static final class ResultSettings {
        public final RetryState e;

        public ResultSettings(RetryState retryState) {
            this.e = retryState;
        }
    }
}
