/*
 * Gives one delete-forever activity its parts through getters: the sloth slab and params, the
 * loader shown while the check runs, the screen layout, and the controller that renders the page.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.internal.ui.challenge.ChallengeWebSlab;
import com.yandex.passport.internal.ui.common.ProgressLayout;
import com.yandex.passport.internal.ui.common.web.WebCaseController;
import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * The delete-forever screen's parts, built for one activity.
 */
public interface DeleteForeverActivityComponent {
    SlothSlab getDeleteForeverSlothUi();

    ProgressLayout getLoader();

    SlothDataRepository getSlothParams();

    ChallengeWebSlab getUi();

    WebCaseController getWebSlab();
}
