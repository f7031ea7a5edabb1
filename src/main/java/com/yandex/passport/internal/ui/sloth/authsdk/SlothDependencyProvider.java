/*
 * Dagger factory whose index picks what get returns from AuthSdkSlothArgs: index 0 yields the
 * activity, and any other index yields the SlothDataRepository params.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.sloth.data.SlothDataRepository;

public final class SlothDependencyProvider implements dagger.internal.Factory {
    public final int index;
    public final AuthSdkSlothArgs provider;

    public SlothDependencyProvider(AuthSdkSlothArgs slothComponentArgs, int i) {
        this.index = i;
        this.provider = slothComponentArgs;
    }

    @Override
    public final Object get() {
        int i = this.index;
        AuthSdkSlothArgs slothComponentArgs = this.provider;
        // Example: index 1 or 5 both return params; only 0 reaches the activity branch.
        if (i != 0) {
            SlothDataRepository params = slothComponentArgs.params;
            D5.a_2.m(params);
            return params;
        }
        AuthSdkSlothActivity activity = slothComponentArgs.activity;
        D5.a_2.m(activity);
        return activity;
    }
}
