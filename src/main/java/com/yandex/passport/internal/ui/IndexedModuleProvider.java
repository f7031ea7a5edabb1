package com.yandex.passport.internal.ui;

import android.app.Activity;

/**
 * Gives a challenge screen's activity (index 0) or its progress properties (index 2) from the
 * screen's module.
 */
public final class IndexedModuleProvider implements dagger.internal.Factory {
    public final int index;
    public final Source module;

    public IndexedModuleProvider(int index, Source module) {
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        Object value = this.index == 0 ? this.module.getActivity() : this.module.getProgressProperties();
        app.util.CommonUtilsKt.checkProvidesNotNull(value);
        return value;
    }

    /** A challenge screen's module. */
    public interface Source {
        Activity getActivity();

        Object getProgressProperties();
    }
}
