/*
 * View model for upgrading a phonish account that, as shown, only holds an UpgradePhonishUseCase
 * and a DomikReloginHelper, both required at construction.
 */
package com.yandex.passport.internal.ui.domik.username;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;
import com.yandex.passport.internal.usecase.UpgradePhonishUseCase;

public final class UpgradePhonishViewModel extends DomikViewModel {
    public final DomikReloginHelper domikRouter;
    public final UpgradePhonishUseCase upgradePhonishUseCase;

    /**
     * A null for either argument fails its check before any field is assigned.
     */
    public UpgradePhonishViewModel(UpgradePhonishUseCase upgradePhonishUseCase, DomikReloginHelper domikRouter) {
        CommonUtilsKt.checkParameterNotNull(upgradePhonishUseCase, "upgradePhonishUseCase");
        CommonUtilsKt.checkParameterNotNull(domikRouter, "domikRouter");
        this.upgradePhonishUseCase = upgradePhonishUseCase;
        this.domikRouter = domikRouter;
    }
}
