/*
 * Stateless RouterState for an idle router, shared through INSTANCE.
 */
package com.yandex.passport.internal.ui.router;

public final class IdleRouterState implements RouterState {
    public static final IdleRouterState INSTANCE = new IdleRouterState();
}
