/*
 * Runnable that BindCardListener posts after a delay; it sets the result back to LoadingState, so
 * it must run on the main thread, as setValue requires.
 */
package app.payment.bind;

public final class ClearLoadingTask implements Runnable {
    public final BindCardViewModel viewModel;

    public ClearLoadingTask(BindCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.resultLiveData.setValue(LoadingState.INSTANCE);
    }
}
