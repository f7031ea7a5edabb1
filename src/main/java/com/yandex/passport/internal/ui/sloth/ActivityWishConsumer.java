/*
 * Forwards wish codes from the sloth UI to an activity and finishes that activity for the first
 * two wishes only.
 */
package com.yandex.passport.internal.ui.sloth;

import android.app.Activity;


public final class ActivityWishConsumer implements com.yandex.passport.sloth.ui.dependencies.WishConsumer {
    public final Activity activity;

    public ActivityWishConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(int wish) {
        // The wish is its ordinal plus one (0 stands for none).
        int ordinal = wish - 1;
        // Wish values 1 and 2 finish the activity; 0, 3 and any higher value do nothing.
        if (ordinal == 0 || ordinal == 1) {
            this.activity.finish();
        }
    }
}
