/*
 * Stateless ByMasterToken action for a cancelled logout; equals is not overridden, so comparison
 * is by identity.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

public final class LogoutCancelled implements ByMasterToken {

    public static final LogoutCancelled INSTANCE;

    static {
        LogoutCancelled logoutCancelled = new LogoutCancelled();
        INSTANCE = logoutCancelled;
    }
}
