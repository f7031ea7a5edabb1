package app.listeners;

/** How many listeners are registered at start-up. */
public final class Listeners {
    public static int count;

    private Listeners() {}
}
