package app.components;

import app.view.ViewSubscriber;

/**
 * Takes one value, once (TaskRunnable kind 15): value is UNINITIALIZED until then, pending the
 * subscriber waiting for it.
 */
public final class SingleProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public ViewSubscriber pending;
}
