package com.yandex.passport.internal.impl;

import com.yandex.passport.api.PassportIntentFactory;

public final class IntentFactoryHolder {
    public final PassportIntentFactory intentFactory;

    public IntentFactoryHolder(PassportIntentFactory intentFactory) {
        this.intentFactory = intentFactory;
    }
}
