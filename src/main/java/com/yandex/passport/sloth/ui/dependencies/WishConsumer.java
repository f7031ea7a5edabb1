/*
 * Receives wishes as plain int codes through a single accept callback.
 */
package com.yandex.passport.sloth.ui.dependencies;

public interface WishConsumer {
    void accept(int wish);
}
