package com.yandex.passport.internal.ui.domik;

import dagger.internal.Factory;

/**
 * Provides the sign-in screens' design, the one DomikConstants.tokenRequest builds.
 */
public enum DomikConstants_Companion_TokenRequest_Factory implements Factory<DomikDesign> {
    INSTANCE;

    @Override
    public DomikDesign get() {
        return (DomikDesign) DomikConstants.tokenRequest.get();
    }
}
