/*
 * A stateless Sizing whose getSize asks for both dimensions as MATCH_PARENT, a negative layout
 * sentinel rather than a pixel count.
 */
package com.yandex.passport.sloth.ui.dependencies;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

/**
 * Размеры соответствуют размеру родительского layout
 */
public final class MatchParentSize implements Sizing {
    @NotNull
    public static final MatchParentSize INSTANCE = new MatchParentSize();

    @NotNull
    @Override
    public Size getSize() {
        // Both dimensions are ViewGroup.LayoutParams.MATCH_PARENT (-1), so the consumer must treat
        // the values as layout flags, not pixels.
        return new Size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
