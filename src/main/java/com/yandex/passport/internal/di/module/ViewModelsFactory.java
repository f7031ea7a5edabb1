/*
 * Serves as the AndroidX view model factory: it looks up the provider registered for the requested
 * class and casts that provider's result to the class.
 */
package com.yandex.passport.internal.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the SDK's view models from the component's providers, one per view model class.
 */
public final class ViewModelsFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider> providers;

    public ViewModelsFactory(Map<Class<? extends ViewModel>, Provider> providers) {
        this.providers = providers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup matches the exact class only, so a subclass or superclass of a registered key
        // is not found.
        Provider provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // cast throws ClassCastException if the provider yields an object that is not of the
        // requested class.
        return modelClass.cast(provider.get());
    }
}
