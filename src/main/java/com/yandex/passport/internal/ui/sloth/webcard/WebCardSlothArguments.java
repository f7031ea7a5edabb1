/*
 * Pairs the web-card activity with the SlothDataRepository read from its bundle, so a missing
 * entry fails at construction instead of at first use.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.sloth.data.SlothDataRepository;
import app.util.CommonUtilsKt;

public final class WebCardSlothArguments {
    public final WebCardSlothActivity activity;
    public final SlothDataRepository params;

    public WebCardSlothArguments(WebCardSlothActivity webCardSlothActivity, Bundle bundle) {
        CommonUtilsKt.checkNotNullParameter(webCardSlothActivity, "webCardSlothActivity");
        this.activity = webCardSlothActivity;
        // The entry must be stored under the key SlothParams; without it the constructor throws
        // IllegalStateException.
        Parcelable parcelable = bundle.getParcelable("SlothParams");
        if (parcelable != null) {
            this.params = (SlothDataRepository) parcelable;
            return;
        }
        throw new IllegalStateException("can't get required parcelable SlothParams".toString());
    }
}
