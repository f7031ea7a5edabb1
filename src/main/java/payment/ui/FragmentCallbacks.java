/*
 * Keeps a SendContinuation reference as a ComponentCallback and declares no methods of its own.
 */
package payment.ui;

import ui.components.ComponentCallback;

public final class FragmentCallbacks implements ComponentCallback {
    public final SendContinuation fragment;

    public FragmentCallbacks(SendContinuation fragment) {
        this.fragment = fragment;
    }
}
