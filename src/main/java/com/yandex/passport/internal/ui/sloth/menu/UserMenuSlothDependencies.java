/*
 * Holds the UserMenuSlothPerformBinder for the user menu sloth screen, after passing it to
 * D5.a_2.n with its field name.
 */
package com.yandex.passport.internal.ui.sloth.menu;

public final class UserMenuSlothDependencies {
    public final UserMenuSlothPerformBinder userMenuSlothPerformBinder;

    public UserMenuSlothDependencies(UserMenuSlothPerformBinder userMenuPerformerProvider) {
        D5.a_2.n(userMenuPerformerProvider, "userMenuSlothPerformBinder");
        this.userMenuSlothPerformBinder = userMenuPerformerProvider;
    }
}
