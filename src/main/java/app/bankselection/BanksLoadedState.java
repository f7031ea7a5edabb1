package app.bankselection;

import java.util.List;

import app.util.CommonUtilsKt;

/**
 * A bank list with selection and loading flags. banks must be non-null but may be empty.
 */
public final class BanksLoadedState implements BankScreenState {
    public final List banks;
    public final boolean hasSelection;
    public final boolean isLoading;

    public BanksLoadedState(List banks, boolean hasSelection, boolean isLoading) {
        CommonUtilsKt.checkParameterNotNull(banks, "banks");
        this.banks = banks;
        this.hasSelection = hasSelection;
        this.isLoading = isLoading;
    }
}
