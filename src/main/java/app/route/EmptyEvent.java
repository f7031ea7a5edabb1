/*
 * Event state with no data, shared as a single INSTANCE.
 */
package app.route;

public final class EmptyEvent extends EventState {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    public EmptyEvent() {
    }
}
