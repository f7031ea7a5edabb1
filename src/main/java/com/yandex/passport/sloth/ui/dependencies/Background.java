package com.yandex.passport.sloth.ui.dependencies;

/**
 * What the sloth screen is drawn on: a custom resource (CustomBackground) or the placeholder.
 */
public interface Background {
}
