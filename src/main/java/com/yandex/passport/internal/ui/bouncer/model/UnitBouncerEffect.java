/*
 * Three shared singleton effects with no fields. Because equals is not overridden, they are told
 * apart only by reference.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class UnitBouncerEffect implements BouncerEffect {
    public static final UnitBouncerEffect cancelled = new UnitBouncerEffect();
    public static final UnitBouncerEffect dismissed = new UnitBouncerEffect();
    public static final UnitBouncerEffect finished = new UnitBouncerEffect();
}
