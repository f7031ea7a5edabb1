/*
 * Dagger factory whose index selects what get returns from UserMenuDependencies. Index 0 gives the
 * activity, 1 gives the progress properties, and any other index builds a new SlothDataRepository
 * from the user properties.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.properties.LoginFlags;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.properties.UserProperties;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.data.UserMenu;

public final class UserMenuDependencyProvider implements dagger.internal.Factory {
    public final int index;
    public final UserMenuDependencies dependencies;

    public UserMenuDependencyProvider(UserMenuDependencies userMenuDependencies, int i) {
        this.index = i;
        this.dependencies = userMenuDependencies;
    }

    @Override
    public final Object get() {
        int i = this.index;
        UserMenuDependencies userMenuDependencies = this.dependencies;
        // Example: indexes 2 and 7 both reach the repository branch; only 0 and 1 return stored
        // objects.
        if (i == 0) {
            UserMenuActivity userMenuActivity = userMenuDependencies.userMenuActivity;
            D5.a_2.m(userMenuActivity);
            return userMenuActivity;
        } else if (i != 1) {
            UserProperties userProperties = userMenuDependencies.userProperties;
            // Builds a fresh repository on every call from a UserMenu made from the converted uid,
            // the converted tag, null as the third argument, and LoginFlags whose three booleans
            // are false.
            return new SlothDataRepository(new UserMenu(v5.b_2.S(userProperties.uid)), v5.b_2.R(userProperties.tag), null, new LoginFlags(false, false, false, 15));
        } else {
            ProgressProperties progressProperties = userMenuDependencies.progressProperties;
            D5.a_2.m(progressProperties);
            return progressProperties;
        }
    }
}
