/*
 * View state with no data, shared as a single INSTANCE.
 */
package app.route;

public final class IdleViewState extends ViewState {
    public static final IdleViewState INSTANCE = new IdleViewState();

    public IdleViewState() {
    }
}
