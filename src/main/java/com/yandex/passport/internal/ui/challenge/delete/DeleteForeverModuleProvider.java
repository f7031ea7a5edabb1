/*
 * Serves one of three values from a DeleteForeverActivityDependencies as a dagger Factory. The
 * index fixed at construction picks the value: the delete properties' progress properties, the
 * properties themselves, or the web session parameters.
 */
package com.yandex.passport.internal.ui.challenge.delete;

/**
 * Gives the delete-forever screen's progress properties (index 0), deletion properties (1) or
 * web login session parameters (2).
 */
public final class DeleteForeverModuleProvider implements dagger.internal.Factory {
    public final DeleteForeverActivityDependencies module;
    public final int index;

    public DeleteForeverModuleProvider(DeleteForeverActivityDependencies module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        Object value;
        switch (this.index) {
            case 0:
                value = this.module.properties.progressProperties;
                break;
            case 1:
                value = this.module.properties;
                break;
            // Any index other than 0 or 1, such as 5, also gets slothParams.
            default:
                value = this.module.slothParams;
                break;
        }
        app.util.CommonUtilsKt.checkProvidesNotNull(value);
        return value;
    }
}
