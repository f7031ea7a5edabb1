package com.yandex.passport.internal.ui.bouncer.sloth;

/**
 * The sloth screen's display settings as the user menu takes them; the bouncer's SlothUiSettings
 * is the one implementation.
 */
public interface BaseSlothUiSettings extends com.yandex.passport.sloth.ui.dependencies.SlothUiSettings {
}
