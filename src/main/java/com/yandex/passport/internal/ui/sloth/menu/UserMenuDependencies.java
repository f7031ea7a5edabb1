/*
 * Holds the user menu activity, user properties and progress properties that
 * UserMenuDependencyProvider hands out by index.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.properties.UserProperties;

public final class UserMenuDependencies {
    public final UserMenuActivity userMenuActivity;
    public final UserProperties userProperties;
    public final ProgressProperties progressProperties;

    public UserMenuDependencies(UserMenuActivity userMenuActivity, UserProperties userProperties, ProgressProperties progressProperties) {
        D5.a_2.n(userMenuActivity, "userMenuActivity");
        // Unlike the other two, userProperties is not checked here, yet the provider reads its uid
        // and tag for any index other than 0 and 1, so it must be non-null by then.
        D5.a_2.n(progressProperties, "progressProperties");
        this.userMenuActivity = userMenuActivity;
        this.userProperties = userProperties;
        this.progressProperties = progressProperties;
    }
}
