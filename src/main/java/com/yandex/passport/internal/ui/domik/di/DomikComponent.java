/*
 * Keeps the login properties and the router view model so that DomikProvider can hand them out by
 * id. The activity and the login properties are checked against null here, while the router is
 * stored as given and checked only when DomikProvider supplies it.
 */
package com.yandex.passport.internal.ui.domik.di;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.CommonViewModel;

public final class DomikComponent {
    public final LoginProperties loginProperties;
    public final CommonViewModel domikRouter;

    public DomikComponent(DomikActivity domikActivity, LoginProperties loginProperties, CommonViewModel domikRouter, AccountProvider accountProvider) {
        CommonUtilsKt.checkParameterNotNull(domikActivity, "activity");
        CommonUtilsKt.checkParameterNotNull(loginProperties, "loginProperties");
        this.loginProperties = loginProperties;
        this.domikRouter = domikRouter;
    }
}
