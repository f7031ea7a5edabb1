/*
 * Marker interface with no members, implemented by states such as IdleRouterState.
 */
package com.yandex.passport.internal.ui.router;

public interface RouterState {
}
