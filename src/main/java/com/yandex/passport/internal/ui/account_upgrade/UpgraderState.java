/*
 * Marker type for upgrader states such as FailedState and StartSlothState.
 */
package com.yandex.passport.internal.ui.account_upgrade;

public interface UpgraderState {
}
