package com.yandex.passport.internal.ui.sloth.authsdk;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * What the auth SDK web screen is started with: the activity, and the session parameters its
 * intent carries under "SlothParams".
 */
public final class AuthSdkSlothArgs {
    public final AuthSdkSlothActivity activity;
    public final SlothDataRepository params;

    public AuthSdkSlothArgs(AuthSdkSlothActivity activity, Bundle bundle) {
        D5.a_2.n(activity, "activity");
        this.activity = activity;
        Parcelable parcelable = bundle.getParcelable("SlothParams");
        if (parcelable == null) {
            throw new IllegalStateException("can't get required parcelable SlothParams");
        }
        this.params = (SlothDataRepository) parcelable;
    }
}
