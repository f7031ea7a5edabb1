package com.yandex.passport.internal.ui.challenge.delete;

import android.app.Activity;

import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.ui.IndexedModuleProvider;
import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * What the delete-forever screen's parts are built from: the activity, the deletion's properties
 * (their progress look), and the web login session for the deletion page when it is shown there.
 */
public final class DeleteForeverActivityDependencies implements IndexedModuleProvider.Source {
    public final Activity activity;
    public final DeleteAccountProperties properties;
    public final SlothDataRepository slothParams;

    public DeleteForeverActivityDependencies(Activity activity, DeleteAccountProperties properties, SlothDataRepository slothParams) {
        D5.a_2.n(activity, "activity");
        D5.a_2.n(properties, "properties");
        this.activity = activity;
        this.properties = properties;
        this.slothParams = slothParams;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public Object getProgressProperties() {
        return this.properties.progressProperties;
    }
}
