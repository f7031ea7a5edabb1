/*
 * A stateless PlaceholderSize subtype that adds no members and is used through its shared
 * INSTANCE.
 */
package com.yandex.passport.sloth.ui.dependencies;

import org.jetbrains.annotations.NotNull;

import placeholder.PlaceholderSize;

public final class DefaultSizeLayout extends PlaceholderSize {

    @NotNull
    public static final DefaultSizeLayout INSTANCE = new DefaultSizeLayout();
}
