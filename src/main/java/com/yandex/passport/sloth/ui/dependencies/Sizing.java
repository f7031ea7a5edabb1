package com.yandex.passport.sloth.ui.dependencies;

import org.jetbrains.annotations.NotNull;

/**
 * Базовый интерфейс выбора размеров
 */

public interface Sizing {
    /**
     * Implementations must never return null. Every implementation shown here builds a new Size on
     * each call.
     */
    @NotNull
    Size getSize();
}
