/*
 * Callable that builds one object chosen by type: 0 gives an AuthByTrackViewModel wired to the use
 * case from PassportDiHolder's component, 1 to 7 give the domik screens and fragments in order, 8
 * a GimapPrimaryFragment, and any other value a GimapSecondaryFragment.
 */
package com.yandex.passport.internal.ui.authbytrack;

import android.os.Bundle;

import com.yandex.passport.internal.ui.base.BaseFragment;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.ui.domik.extaction.ExtActionScreen;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierScreen;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberScreen;
import com.yandex.passport.internal.ui.domik.relogin.ReloginFragment;
import com.yandex.passport.internal.ui.domik.sms.SmsFragment;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthFragment;
import com.yandex.passport.internal.ui.domik.username.UsernameFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapPrimaryFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapSecondaryFragment;

import java.util.concurrent.Callable;

public final class TrackFragmentFactory implements Callable {

    public final int type;

    public TrackFragmentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                int stable = AuthByTrackActivity.STABLE;
                // The component is fetched on each call, so PassportDiHolder must be ready before
                // type 0 is requested.
                return new AuthByTrackViewModel(PassportDiHolder.getComponent().getAuthorizeByForwardTrackUseCase());
            case 1:
                return new ExtActionScreen();
            case 2:
                return new IdentifierScreen();
            case 3:
                return new PhoneNumberScreen();
            case 4:
                return new ReloginFragment();
            case 5:
                return new SmsFragment();
            case 6:
                return new SmsAuthFragment();
            case 7:
                return new UsernameFragment();
            case 8:
                BaseFragment primaryFragment = new GimapPrimaryFragment();
                // An empty Bundle makes getArguments() return non-null even though no arguments
                // are passed.
                primaryFragment.setArguments(new Bundle());
                return primaryFragment;
            // Catches every type other than 0 to 8, including negatives.
            default:
                BaseFragment secondaryFragment = new GimapSecondaryFragment();
                secondaryFragment.setArguments(new Bundle());
                return secondaryFragment;
        }
    }
}
