package com.yandex.passport.internal.ui;

import androidx.appcompat.app.ActionBar;

import com.yandex.passport.internal.ui.base.BaseActivity;

/**
 * An account screen activity with its own toolbar as the action bar.
 */
public class PassportActivity extends BaseActivity {
    /** Shows the toolbar's back arrow. */
    public final void displayHomeAsUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The toolbar's back arrow goes back, as the system back does: the screens name no parent to go
     * up to (was: AppCompat's default found none, so the arrow did nothing).
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
