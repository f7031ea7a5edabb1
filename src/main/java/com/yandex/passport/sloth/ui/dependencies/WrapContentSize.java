/*
 * A stateless Sizing whose getSize asks for WRAP_CONTENT in both dimensions, a negative layout
 * sentinel rather than pixels.
 */
package com.yandex.passport.sloth.ui.dependencies;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

/**
 * Размеры соответствуют оптимальным размерам содержимого
 */
public final class WrapContentSize implements Sizing {
    @NotNull
    public static final WrapContentSize INSTANCE = new WrapContentSize();

    @NotNull
    @Override
    public Size getSize() {
        // Both values are ViewGroup.LayoutParams.WRAP_CONTENT (-2), which tells the layout to
        // measure content instead of using a fixed size.
        return new Size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
