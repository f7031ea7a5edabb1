/*
 * Empty marker type grouping effect values such as Relogin and FinishWithResult.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public interface BouncerEffect {
}
