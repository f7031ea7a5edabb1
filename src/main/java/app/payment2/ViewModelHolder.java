/*
 * Wraps one PaymentViewModel so it can be stored on a PaymentMediator.
 */
package app.payment2;

public final class ViewModelHolder {
    public final PaymentViewModel viewModel;

    public ViewModelHolder(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }
}
