package com.yandex.passport.internal.ui.autologin;

import com.yandex.passport.internal.ui.base.BaseActivity;

/**
 * Offers to retry an automatic sign-in that failed; closing it ends with RESULT_CANCELED
 * (app.callbacks.ActionFunction kind 1). REQUEST_CODE is read where it closes, as the decompiled
 * static reads of its neighbours are (AuthByTrackActivity.STABLE).
 */
public class AutoLoginRetryActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
}
