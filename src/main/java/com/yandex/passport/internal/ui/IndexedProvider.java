package com.yandex.passport.internal.ui;

/** Gives one of a screen module's values by its index (0 is the activity). */
public final class IndexedProvider implements dagger.internal.Factory {
    public final int index;
    public final Source module;

    public IndexedProvider(int index, Source module) {
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        Object value = this.module.get(this.index);
        app.util.CommonUtilsKt.checkProvidesNotNull(value);
        return value;
    }

    /** A screen's module. */
    public interface Source {
        Object get(int index);
    }
}
