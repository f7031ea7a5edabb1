/*
 * Chained builder: uid and viewModel each return the builder, and build produces the
 * change-current component.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.internal.entities.Uid;

public interface ChangeCurrentComponentBuilder {
    ChangeCurrentComponent build();

    ChangeCurrentComponentBuilder uid(Uid uid);

    ChangeCurrentComponentBuilder viewModel(ChangeCurrentViewModel changeCurrentViewModel);
}
