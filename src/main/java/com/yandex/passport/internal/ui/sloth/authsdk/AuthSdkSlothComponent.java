/*
 * Gives access to the SlothSlab for the UI and the SlothDataRepository of parameters.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.sloth.data.SlothDataRepository;

public interface AuthSdkSlothComponent {
    SlothSlab getUi();

    SlothDataRepository getParams();
}
