package com.yandex.passport.internal.ui.util;

/**
 * Carries one-off results and errors from a view model to its screen.
 */
public class ProgressHolder<T> extends ObservableValue<T> {
}
