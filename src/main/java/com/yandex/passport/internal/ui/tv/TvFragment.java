package com.yandex.passport.internal.ui.tv;

import androidx.fragment.app.Fragment;

/**
 * The sign-in screen shown on a TV device.
 */
public class TvFragment extends Fragment {

    public static final String FRAGMENT_TAG = TvFragment.class.getCanonicalName();
}
