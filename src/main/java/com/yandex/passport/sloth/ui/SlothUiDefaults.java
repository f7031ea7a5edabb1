package com.yandex.passport.sloth.ui;

/**
 * Empty class with no fields or methods; ObjectFactory 17 (SlothDefaults.defaultFactory) builds it.
 */
public final class SlothUiDefaults {
}
