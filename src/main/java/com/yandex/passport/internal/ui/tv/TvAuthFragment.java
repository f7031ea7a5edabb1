package com.yandex.passport.internal.ui.tv;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthUtils;

/**
 * The TV sign-in screen: opens the sign-in web page and hands the cookie it returns to the view
 * model; with finishOnResult, the page's own result ends the activity.
 */
public class TvAuthFragment extends Fragment {
    public static final SmsAuthUtils Companion = null;
    public static final String FRAGMENT_TAG = TvAuthFragment.class.getCanonicalName();

    public EventReporter eventReporter;
    public TvAuthViewModel viewModel;
    public boolean finishOnResult;
}
