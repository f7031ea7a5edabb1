/*
 * Builds a lookup array indexed by BackendError ordinal, giving TOO_MANY_TRACKS the value 1,
 * TRACKS_NOT_FOUND the value 2 and every other constant 0.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.network.BackendError;

// Ordinal table used when switching over BackendError
public abstract class BackendErrorSwitchMap {
    public static final int[] $SwitchMap$com$yandex$passport$common$network$BackendError;

    static {
        int[] mapping = new int[BackendError.values().length];
        // Each entry sits in its own try so that a NoSuchFieldError for one constant leaves only
        // that slot at 0 and does not skip the other.
        try {
            mapping[BackendError.TOO_MANY_TRACKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendError.TRACKS_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yandex$passport$common$network$BackendError = mapping;
    }
}
