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

    // WaitingPaymentStateHandler renders this state as AwaitingState (the payment is awaited in the
    // bank): the info card's text, whether the open-payment button shows, and the title (none when
    // null). Its three values are these three, one of each type.

    public int getDescription() {
        return this.titleResId;
    }

    public boolean getShowOpenButton() {
        return this.closable;
    }

    public Integer getTitleRes() {
        return this.code;
    }
}
