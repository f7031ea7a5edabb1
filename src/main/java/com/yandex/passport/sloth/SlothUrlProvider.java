package com.yandex.passport.sloth;

/**
 * The URL source a SlothRequestPerformer is made with (BouncerModelProvider case 14 casts its third
 * provider's value to it).
 */
public interface SlothUrlProvider {
}
