/*
 * Singleton screen event that both listeners post to eventLiveData.
 */
package app.payment.bind;

public final class HideState extends BindState {
    public static final HideState INSTANCE = new HideState();

    private HideState() {
    }
}
