/*
 * Singleton result that ClearLoadingTask posts to reset resultLiveData.
 */
package app.payment.bind;

public final class LoadingState extends PaymentState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
