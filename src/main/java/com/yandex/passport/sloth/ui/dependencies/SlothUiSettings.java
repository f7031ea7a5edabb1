/*
 * The display settings a sloth screen reads: style, background and sizing are always required,
 * while placeholder size and illustration may be absent (null).
 */
package com.yandex.passport.sloth.ui.dependencies;

import com.yandex.passport.internal.ui.sloth.SlothStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import placeholder.PlaceholderSize;

/**
 * Набор настроек отображения
 */

public interface SlothUiSettings {
    @NotNull SlothStyle getStyle();

    @NotNull Background getBackground();

    @NotNull Sizing getSize();

    /**
     * A null result means no placeholder size is supplied, so callers must handle that case.
     */
    @Nullable PlaceholderSize getPlaceholderSize();

    @Nullable Illustration getIllustration();
}
