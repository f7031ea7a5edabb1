/*
 * Thin BindableScreen around an EmptyLoadingBinding, returning that binding's root; kind is 0 or 1
 * by constructor, and the second constructor's int is ignored.
 */
package app.bankselection;

import app.databinding.EmptyLoadingBinding;
import app.payment.BindableScreen;

public final class EmptyLoadingScreen implements BindableScreen {

    // Which constructor built this screen.
    public final int kind;
    public final EmptyLoadingBinding binding;

    public EmptyLoadingScreen(EmptyLoadingBinding binding) {
        this.kind = 0;

        this.binding = binding;
    }

    public EmptyLoadingScreen(EmptyLoadingBinding binding, int dummy) {
        this.kind = 1;

        this.binding = binding;
    }

    @Override
    public android.view.View getRoot() {
        return this.binding.getRoot();
    }
}
