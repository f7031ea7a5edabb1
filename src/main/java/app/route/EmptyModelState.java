/*
 * Model state with no data, shared as a single INSTANCE.
 */
package app.route;

public final class EmptyModelState extends ModelState {
    public static final EmptyModelState INSTANCE = new EmptyModelState();

    public EmptyModelState() {
    }
}
