/*
 * When called, builds a relogin fragment for a given login and account. It creates an auth track
 * from the helper's properties, fills it in through three chained copies, and wraps it in a
 * ReloginFragment through the fragment factory. It then records in the fragment's arguments
 * whether the account may be changed.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcelable;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.ui.authbytrack.TrackFragmentFactory;
import com.yandex.passport.internal.ui.domik.base.DomikFactory;
import com.yandex.passport.internal.ui.domik.relogin.ReloginFragment;
import app.util.CommonUtilsKt;

import java.util.concurrent.Callable;

public final class ReloginCallable implements Callable {
    public final DomikReloginHelper helper;
    public final String login;
    public final boolean loginFlag;
    public final ParcelableAccount account;
    public final boolean trackFlag;
    public final boolean accountChangingAllowed;

    public ReloginCallable(DomikReloginHelper domikReloginHelper, String str, ParcelableAccount parcelableAccount, boolean z2, boolean z3) {
        this.helper = domikReloginHelper;
        this.login = str;
        // The constructor takes no value for this flag, so it is always false, and the first copy
        // always passes false alongside the login.
        this.loginFlag = false;
        this.account = parcelableAccount;
        this.trackFlag = z2;
        this.accountChangingAllowed = z3;
    }

    public final Object call() {
        DomikReloginHelper domikReloginHelper = this.helper;
        // The helper and the login must both be non-null; both are checked before the track is
        // built.
        CommonUtilsKt.checkParameterNotNull(domikReloginHelper, "this$0");
        String str = this.login;
        CommonUtilsKt.checkParameterNotNull(str, "$login");
        Parcelable.Creator<AuthTrack> creator = AuthTrack.CREATOR;
        // Each copy only applies the fields selected by its bit mask
        AuthTrack track = AuthTrack.copy(AuthTrack.copy(AuthTrack.copy(AuthTrack.create(domikReloginHelper.properties, null), null, str, this.loginFlag, null,
                null, null, 0, null, null, null, false, null, null, 524275), null, null, false, null, null, this.account, 0, null,
                null, null, false, null, null, 524223), null, null, false, null, null, null, 0, null, null, null, this.trackFlag,
                null, null, 520191);
        int i = ReloginFragment.INITIAL_STATE;
        ReloginFragment reloginFragment = (ReloginFragment) DomikFactory.createFragment(track, new TrackFragmentFactory(4));
        // requireArguments throws if the fragment has no arguments, so the factory must have set
        // them. The flag is stored under "is_account_changing_allowed".
        reloginFragment.requireArguments().putBoolean("is_account_changing_allowed", this.accountChangingAllowed);
        return reloginFragment;
    }
}
