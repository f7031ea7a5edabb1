/*
 * BouncerCommand with no data, exposed as the shared INSTANCE.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import org.jetbrains.annotations.NotNull;

/**
 * Нет действий.
 */
public final class NoAction implements BouncerCommand {

    /**
     * Because equals is not overridden, instances compare by identity.
     */
    @NotNull
    public final static NoAction INSTANCE;

    static {
        NoAction instance = new NoAction();
        INSTANCE = instance;
    }
}
