/*
 * View state with no data and no shared instance.
 */
package app.route;

public final class EmptyAction extends ViewState {
    public EmptyAction() {
    }
}
