/*
 * Gives bouncer code its renderer, UI and wish source, as WishSourceInitializer does with
 * getWishSource.
 */
package com.yandex.passport.internal.ui.bouncer;

public interface BouncerComponent {
    BouncerSlabs getRenderer();

    BouncerView getUi();

    WishSource getWishSource();
}
