/*
 * Passes window insets received by the activity's container on to each child of that container,
 * then stops them from going further.
 */
package com.yandex.passport.internal.ui.domik;

import android.view.View;
import android.view.WindowInsets;

public final class DomikInsetsListener implements View.OnApplyWindowInsetsListener {

    public final DomikActivity activity;

    public DomikInsetsListener(DomikActivity domikActivity) {
        this.activity = domikActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = 0;
        while (true) {
            DomikActivity domikActivity = this.activity;
            if (i >= domikActivity.container.getChildCount()) {
                // The returned copy has the system window insets marked as consumed, so they are
                // not handed on again after every child has seen them.
                return windowInsets.consumeSystemWindowInsets();
            }
            domikActivity.container.getChildAt(i).dispatchApplyWindowInsets(windowInsets);
            i++;
        }
    }
}
