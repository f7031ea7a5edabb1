/*
 * Wraps a PassportIntentFactory to pass as the contracts argument to contract and launcher
 * constructors.
 */
package com.yandex.passport.internal.impl;

public final class IntentFactoryHolder {
    public final PassportIntentFactory intentFactory;

    public IntentFactoryHolder(PassportIntentFactory intentFactory) {
        this.intentFactory = intentFactory;
    }
}
