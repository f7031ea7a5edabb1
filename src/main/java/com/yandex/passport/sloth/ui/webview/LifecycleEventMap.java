/*
 * Maps Lifecycle.Event ordinals to small case numbers for a switch: ON_START gives 1, ON_STOP
 * gives 2 and ON_DESTROY gives 3. Every other event keeps the array default of 0, so it reaches
 * the switch's default branch.
 */
package com.yandex.passport.sloth.ui.webview;

import androidx.lifecycle.Lifecycle;

/**
 * Соответствие событий Lifecycle.Event индексам для switch
 */

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized from the runtime enum, so every ordinal has a slot even if Lifecycle
        // adds events.
        int[] map = new int[Lifecycle.Event.values().length];
        // Each assignment is wrapped separately, so a constant missing at runtime leaves only its
        // own slot at 0 and class initialisation still succeeds.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
