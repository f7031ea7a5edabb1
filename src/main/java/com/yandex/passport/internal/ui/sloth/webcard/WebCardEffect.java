package com.yandex.passport.internal.ui.sloth.webcard;

/**
 * What a web card session ends with or asks the screen to do.
 */
public interface WebCardEffect {
}
