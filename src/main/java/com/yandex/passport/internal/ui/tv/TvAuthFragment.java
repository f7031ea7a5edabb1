package com.yandex.passport.internal.ui.tv;

import androidx.fragment.app.Fragment;

/**
 * The sign-in screen shown on a TV device (its web page hands back the session cookie).
 */
public class TvAuthFragment extends Fragment {

    public static final String FRAGMENT_TAG = TvAuthFragment.class.getCanonicalName();
}
