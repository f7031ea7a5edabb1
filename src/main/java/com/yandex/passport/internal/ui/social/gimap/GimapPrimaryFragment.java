package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.ui.authbytrack.TrackFragmentFactory;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.OperationResult;

/**
 * The incoming (IMAP) server settings of the mail sign-in; its button goes on to the outgoing
 * server's screen.
 */
public class GimapPrimaryFragment extends SocialFormFragment {

    @Override
    GimapSettings settingsOf(GimapRequest request) {
        return request.imapSettings;
    }

    @Override
    GimapRequest withSettings(GimapRequest request, GimapSettings settings) {
        return GimapRequest.copy(request, null, null, settings, null, 1 | 2 | 8);
    }

    @Override
    void onSubmit() {
        ((BaseActivity) requireActivity()).showFragment(new OperationResult(new TrackFragmentFactory(9), "s", true, 1));
    }
}
