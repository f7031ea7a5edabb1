/*
 * Holds one shared instance, reachable through INSTANCE, with no state of its own.
 */
package com.yandex.passport.internal.ui.domik;

public final class DomikHolder {
    public static final DomikHolder INSTANCE = new DomikHolder();
}
