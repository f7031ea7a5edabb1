/*
 * View state with no data, shared as a single INSTANCE.
 */
package app.route;

public final class DismissedViewState extends ViewState {
    public static final DismissedViewState INSTANCE = new DismissedViewState();

    public DismissedViewState() {
    }
}
