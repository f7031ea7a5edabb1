/*
 * Takes the activity and the parcelable stored under "SlothParams" in the bundle, and keeps both
 * in final fields, so construction fails when that entry is missing.
 */
package com.yandex.passport.internal.ui.sloth;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * Reads the standalone screen's arguments out of the activity's bundle.
 */
public final class StandaloneSlothArgs {
    public final StandaloneSlothActivity activity;
    public final SlothDataRepository slothDataRepository;

    public StandaloneSlothArgs(StandaloneSlothActivity standaloneSlothActivity, Bundle bundle) {
        CommonUtilsKt.checkNotNullParameter(standaloneSlothActivity, "standaloneSlothActivity");
        this.activity = standaloneSlothActivity;
        Parcelable parcelable = bundle.getParcelable("SlothParams");
        // A missing entry stops construction with IllegalStateException rather than leaving a null
        // field.
        if (parcelable == null) {
            throw new IllegalStateException("can't get required parcelable SlothParams");
        }
        // Throws ClassCastException if the entry is another Parcelable type.
        this.slothDataRepository = (SlothDataRepository) parcelable;
    }
}
