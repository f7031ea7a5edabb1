package com.yandex.passport.sloth.ui.dependencies;

/**
 * Базовый интерфейс выбора иллюстрации
 */
public interface Illustration {
}
