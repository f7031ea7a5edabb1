package app.bankselection;

import java.util.List;

import app.util.CommonUtilsKt;
import payment.AppTarget;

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

    // WaitingPaymentStateHandler renders this state as BankListState: the banks, whether the list is
    // the short one (no search field) and whether the agreement footer shows, in the order the
    // values are given.

    public List<AppTarget> getApps() {
        return this.banks;
    }

    public boolean isShortList() {
        return this.hasSelection;
    }

    public boolean getShowAgreement() {
        return this.isLoading;
    }
}
