/*
 * Router state that carries only whether the changed selection is enabled.
 */
package app.paymentsheet.ui;

public final class SelectionChangedState extends GlobalRouterViewModel {
    public final boolean enabled;

    public SelectionChangedState(boolean enabled) {
        this.enabled = enabled;
    }
}
