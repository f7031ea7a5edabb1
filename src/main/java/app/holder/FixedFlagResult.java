/*
 * A holder whose enabled state is fixed when it is built: isEnabled returns value2, and 0 goes to
 * the base.
 */
package app.holder;

public final class FixedFlagResult extends BaseHolder {
    public final boolean value2;

    public FixedFlagResult(EnumArgumentCodec clickHandler, boolean value2) {
        super(0, clickHandler);
        this.value2 = value2;
    }

    @Override
    public final boolean isEnabled() {
        return this.value2;
    }
}
