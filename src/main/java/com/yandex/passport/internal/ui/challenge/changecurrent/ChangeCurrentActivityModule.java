/*
 * Carries the change-current-account screen's activity and progress look, fixed at construction
 * and handed back unchanged by the IndexedModuleProvider.Source getters.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import android.app.Activity;

import com.yandex.passport.internal.ui.IndexedModuleProvider;

/** What the change-current-account screen's parts are built from: the activity and its progress look. */
public final class ChangeCurrentActivityModule implements IndexedModuleProvider.Source {
    public final Activity activity;
    /**
     * Kept as Object, so the getter passes on whatever was given without a type check.
     */
    public final Object progressProperties;

    public ChangeCurrentActivityModule(Activity activity, Object progressProperties) {
        D5.a_2.n(activity, "activity");
        D5.a_2.n(progressProperties, "progressProperties");
        // Both fields are final, so each getter returns the same instance for the module's
        // lifetime.
        this.activity = activity;
        this.progressProperties = progressProperties;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public Object getProgressProperties() {
        return this.progressProperties;
    }
}
