/*
 * Change-current challenge dependencies, identical to ChallengeDependencies with no added members.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.internal.ui.challenge.ChallengeDependencies;

public interface ChangeCurrentDependencies extends ChallengeDependencies {
}
