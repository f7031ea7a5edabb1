package payment.sbp.ui;

/**
 * Base for states that carry a string resource id to display.
 */
public abstract class ResourceState implements Uid {

    public final int resId;

    public ResourceState(int i) {
        this.resId = i;
    }
}
