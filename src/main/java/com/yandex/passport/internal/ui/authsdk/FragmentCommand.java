package com.yandex.passport.internal.ui.authsdk;

import androidx.fragment.app.Fragment;

/**
 * Something the auth SDK view model asks its screen to do; the screen's observer applies it to
 * the fragment (AuthSdkObserver kind 1).
 */
public interface FragmentCommand {
    void applyTo(Fragment fragment);
}
