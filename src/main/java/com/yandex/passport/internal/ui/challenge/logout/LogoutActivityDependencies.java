/*
 * Holds the two inputs that the logout screen's parts are built from, and serves them by index
 * through IndexedProvider.Source.
 */
package com.yandex.passport.internal.ui.challenge.logout;

import android.app.Activity;

import com.yandex.passport.internal.ui.IndexedProvider;

/** What the logout screen's parts are built from: the activity and its progress look. */
public final class LogoutActivityDependencies implements IndexedProvider.Source {
    public final Activity activity;
    public final Object progressProperties;

    public LogoutActivityDependencies(Activity activity, Object progressProperties) {
        D5.a_2.n(activity, "activity");
        D5.a_2.n(progressProperties, "progressProperties");
        this.activity = activity;
        this.progressProperties = progressProperties;
    }

    @Override
    public Object get(int index) {
        // Index 0 gives the activity; every other index, such as 1 or 7, gives progressProperties.
        return index == 0 ? this.activity : this.progressProperties;
    }
}
