/*
 * The logout screen's parts. LogoutActivity first shows the loader in the ui's slab, then swaps in
 * the web slab's root to render a challenge page.
 */
package com.yandex.passport.internal.ui.challenge.logout;

import com.yandex.passport.internal.ui.challenge.ChallengeWebSlab;
import com.yandex.passport.internal.ui.common.ProgressLayout;
import com.yandex.passport.internal.ui.common.web.WebCaseController;

/**
 * The logout screen's parts, built for one activity.
 */
public interface LogoutActivityComponent {
    ChallengeWebSlab getUi();

    WebCaseController getWebSlab();

    ProgressLayout getLoader();
}
