/*
 * Supplies the web card screen's layout controller and session parameters.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * The web card screen's parts.
 */
public interface WebCardSlothComponent {
    WebCardSlothLayoutController getUi();

    SlothDataRepository getParams();
}
