package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

/**
 * Finishes the activity for wishes with ordinal 0 or 1; every other wish is accepted and has no
 * effect.
 */
public final class MenuFinishHandler implements WishConsumer {
    public final Activity activity;

    public MenuFinishHandler(Activity activity) {
        D5.a_2.n(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void accept(int i) {
        A.HashUtils.checkModeNotNone(i, "wish");
        // the first two wishes close the screen
        // The wish is its ordinal plus one.
        int ordinal = i - 1;
        if (ordinal == 0 || ordinal == 1) {
            this.activity.finish();
        }
    }
}
