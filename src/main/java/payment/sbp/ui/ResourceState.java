package payment.sbp.ui;

/**
 * Base for states that carry a string resource id to display.
 */
public abstract class ResourceState implements Uid {

    public final int resId;

    public ResourceState(int i) {
        this.resId = i;
    }

    /** The message shown for this state (the string resource id). */
    public final int getMessageRes() {
        return this.resId;
    }
}
