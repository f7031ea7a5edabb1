/*
 * Serves at once as an Illustration, a Background and a Sizing. It exposes three distinct shared
 * instances whose getSize all report the same square.
 */
package com.yandex.passport.sloth.ui.dependencies;

import layout.ConstraintDimens;

import org.jetbrains.annotations.NotNull;

/**
 * Иллюстрация-заглушка
 */

public final class PlaceholderIllustration implements Illustration, Background, Sizing {
    /**
     * The class does not override equals, so the three static instances differ only by identity
     * and must be told apart with ==.
     */
    @NotNull
    public static final PlaceholderIllustration defaultSize = new PlaceholderIllustration();

    @NotNull
    public static final PlaceholderIllustration loadingSize = new PlaceholderIllustration();

    @NotNull
    public static final PlaceholderIllustration errorSize = new PlaceholderIllustration();

    @Override
    @NotNull
    public Size getSize() {
        // Width and height both come from ConstraintDimens.dp(50), so the size is always square
        // whichever instance is used.
        return new Size(ConstraintDimens.dp(50), ConstraintDimens.dp(50));
    }
}
