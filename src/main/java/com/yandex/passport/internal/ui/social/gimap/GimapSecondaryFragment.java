package com.yandex.passport.internal.ui.social.gimap;

/**
 * The outgoing (SMTP) server settings of the mail sign-in; its button signs in with both servers'
 * settings.
 */
public class GimapSecondaryFragment extends SocialFormFragment {

    @Override
    GimapSettings settingsOf(GimapRequest request) {
        return request.smtpSettings;
    }

    @Override
    GimapRequest withSettings(GimapRequest request, GimapSettings settings) {
        return GimapRequest.copy(request, null, null, null, settings, 1 | 2 | 4);
    }

    @Override
    void onSubmit() {
        this.viewModel.authInteraction.startAuth(initState());
    }
}
