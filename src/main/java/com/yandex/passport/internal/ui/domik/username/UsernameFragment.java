package com.yandex.passport.internal.ui.domik.username;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

/**
 * Screen where a phone-only account gets a name, which upgrades it.
 */
public class UsernameFragment extends BaseDomikFragment<UpgradePhonishViewModel, DomikTrack> {

    public static final String FRAGMENT_TAG = UsernameFragment.class.getCanonicalName();

    /**
     * Which screen the SMS step opens for an account found on relogin: 0 the SMS sign-in screen,
     * 1 this screen, any other value the TV screen.
     */
    public static final class Companion {
        public static int type;

        private Companion() {
        }
    }

    /**
     * The component argument is unused. The view model comes from the sign-in component instead.
     */
    @Override
    public final BaseViewModel createViewModel(PassportProcessGlobalComponent component) {
        return getDomikComponent().newUsernameInputViewModel();
    }
}
