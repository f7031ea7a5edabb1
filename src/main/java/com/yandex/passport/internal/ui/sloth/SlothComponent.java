package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * The standalone web-login screen's parts.
 */
public interface SlothComponent {
    SlothSlabProvider getUi();

    SlothDataRepository getParams();
}
