package com.yandex.passport.internal.ui.util;

/**
 * Whether work is running; screens show their progress while it is true.
 */
public class ProgressState extends ObservableValue<Boolean> {
}
