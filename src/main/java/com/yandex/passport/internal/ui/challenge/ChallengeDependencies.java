/*
 * Gives a challenge screen its progress loader, its web slab view component and a web case
 * controller.
 */
package com.yandex.passport.internal.ui.challenge;

import com.yandex.passport.internal.ui.common.ProgressLayout;
import com.yandex.passport.internal.ui.common.web.WebCaseController;

public interface ChallengeDependencies {
    ProgressLayout getLoader();

    ChallengeWebSlab getUi();

    WebCaseController getWebSlab();
}
