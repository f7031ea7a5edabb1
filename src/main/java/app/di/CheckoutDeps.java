package app.di;

import settings.CheckoutSettings;

/**
 * What the checkout component is built with besides its providers (CheckoutFactory, every kind
 * but 0): the checkout settings the host chose.
 */
public final class CheckoutDeps {
    public final CheckoutSettings settings;

    public CheckoutDeps(CheckoutSettings settings) {
        this.settings = settings;
    }
}
