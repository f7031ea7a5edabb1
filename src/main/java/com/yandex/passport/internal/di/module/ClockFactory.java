/*
 * Supplies a new Clock on each get(). Both branches are identical, so id does not change the
 * result, and a null module throws NullPointerException at getClass().
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.Clock;

import dagger.internal.Factory;

// Builds one of the module's dependencies, selected by id.
public final class ClockFactory implements Factory {
    public final int id;
    public final AccountsModule module;

    public ClockFactory(AccountsModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        int id = this.id;
        AccountsModule module = this.module;
        switch (id) {
            case 0:
                module.getClass();
                return new Clock();
            default:
                module.getClass();
                return new Clock();
        }
    }
}
