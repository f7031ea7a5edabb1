/*
 * Holds one WalletMediator reference, fixed at construction and publicly readable.
 */
package app.sbp;

public final class ViewModelHolder {

    public ViewModelHolder(WalletMediator viewModel) {
        this.viewModel = viewModel;
    }

    public final WalletMediator viewModel;

}
