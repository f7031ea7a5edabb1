/*
 * A Dagger Factory that returns one of two fields of a DomikComponent, chosen by an id fixed at
 * construction. Each get() reads the field again.
 */
package com.yandex.passport.internal.ui.domik.di;

import dagger.internal.Factory;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.CommonViewModel;

public final class DomikProvider implements Factory {
    public final int id;
    public final DomikComponent component;

    public DomikProvider(DomikComponent component, int id) {
        this.id = id;
        this.component = component;
    }

    // Id 0 provides the router; any other id provides the login properties.
    @Override
    public final Object get() {
        int i = this.id;
        // For example, id 0 returns the router, and ids 1 or -5 both return the login properties,
        // so no id is rejected.
        if (i == 0) {
            CommonViewModel domikRouter = this.component.domikRouter;
            CommonUtilsKt.checkProvidesNotNull(domikRouter);
            return domikRouter;
        }
        LoginProperties loginProperties = this.component.loginProperties;
        CommonUtilsKt.checkProvidesNotNull(loginProperties);
        return loginProperties;
    }
}
