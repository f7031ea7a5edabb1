/*
 * Gives the user menu its SlothDataRepository parameters and the MenuStateRenderer that serves as
 * its UI controller.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.sloth.data.SlothDataRepository;

public interface UserMenuComponent {
    SlothDataRepository getParams();

    MenuStateRenderer getUiController();
}
