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
}
