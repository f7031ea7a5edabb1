package app.di;

import settings.CheckoutSettings;

/**
 * What the checkout component is built with besides its providers (CheckoutFactory, every kind
 * but 0): the checkout settings the host chose and an extra dependency.
 */
public final class CheckoutDeps {
    public final CheckoutSettings settings;

    /** A dependency the host hands the checkout as it is (the factory copies it, null included). */
    public final Object extraDependency;

    public CheckoutDeps(CheckoutSettings settings, Object extraDependency) {
        this.settings = settings;
        this.extraDependency = extraDependency;
    }
}
