package app.bankselection;

public final class DefaultState implements BankScreenState {
    public final int titleResId;
    public final boolean closable;
    public final Integer code;

    /**
     * Defaults to a fixed title resource, not closable, with a null code.
     */
    public DefaultState() {
        this(2131952394, false, (Integer)null);
    }

    public DefaultState(int titleResId, boolean closable, Integer code) {
        super();
        this.titleResId = titleResId;
        this.closable = closable;
        this.code = code;
    }
}
