package com.yandex.passport.internal.ui.autologin;

import android.view.View;

import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.ui.base.BaseActivity;

/**
 * Offers to retry an automatic sign-in that failed; closing it ends with RESULT_CANCELED
 * (app.callbacks.ActionFunction kind 1). REQUEST_CODE is read where it closes, as the decompiled
 * static reads of its neighbours are (AuthByTrackActivity.STABLE).
 * The retry click (app.ui.widget.SwitchClickListener case 3) reads the fields below by the names
 * it was written with: it reports RETRY_CLICKED to D, then either retries here (F) through J, or
 * opens the sign-in screens for E's filter with the login hint G and hides the retry view H.
 */
public class AutoLoginRetryActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /** The retry click's event. */
    public static final AnalyticsEvent RETRY_CLICKED = new AnalyticsEvent("auto_login_retry_click");

    /** The legacy reporter the retry click is reported to. */
    public EventReporter D;
    /** The auto-login request that failed. */
    public AutoLoginProperties E;
    /** Whether a click retries the auto-login here rather than opening the sign-in screens. */
    public boolean F;
    /** The login hint the sign-in screens open with. */
    public String G;
    /** The retry view, hidden once the sign-in screens are opened. */
    public View H;
    /** The retry's state. */
    public AutoLoginRetryViewModel J;
}
