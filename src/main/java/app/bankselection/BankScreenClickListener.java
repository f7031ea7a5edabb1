/*
 * Turns clicks on the bank-selection screen into calls on the owning BankSelectionFragment's
 * PaymentViewModel, its settings holder or its activity. The int action fixed at construction
 * picks the branch in onClick, so one class serves several buttons and each instance always does
 * the same thing. The view-model branches need fragment.viewModel set before a click, and the bank
 * branch also needs banksAdapter.
 */
package app.bankselection;

import android.view.View;

import java.util.Iterator;

import androidx.fragment.app.Fragment;
import app.util.CommonUtilsKt;
import payment.AppTarget;
import sdk.settings.DefaultSettingsHolder;

public final class BankScreenClickListener implements View.OnClickListener {
    /**
     * Fixed branch code for onClick: 0 and 4 call onBackClicked, 1 and 3 retry loading, 2 resets
     * the settings holder, 5 presses back on the host activity, and any other value selects a
     * bank.
     */
    public final int action;
    /**
     * The fragment whose viewModel, banksAdapter and settingsHolder the branches read at click
     * time rather than at construction, so values set on it later are seen.
     */
    public final BankSelectionFragment owner;

    public BankScreenClickListener(BankSelectionFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Integer foundIndex = null;
        switch (action) {
            case 0:
                int requestCode = BankSelectionFragment.REQUEST_CODE;
                BankSelectionFragment fragment = this.owner;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                PaymentViewModel viewModel = fragment.viewModel;
                // A null viewModel goes to throwUninitializedProperty with the property name, the
                // same guard each view-model branch repeats.
                if (viewModel == null) {
                    CommonUtilsKt.throwUninitializedProperty("viewModel");
                }

                viewModel.onBackClicked();
                break;
            case 1:
                requestCode = BankSelectionFragment.REQUEST_CODE;
                fragment = this.owner;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    CommonUtilsKt.throwUninitializedProperty("viewModel");
                }

                // Retry order: the screen state is reset to DefaultState first, then reload runs,
                // then the OpenBankData held in viewModel.uid, if not null, is posted on
                // uidChannel so its observers receive it again.
                viewModel.setState(new DefaultState());
                viewModel.reload();
                OpenBankData openBankData = viewModel.uid;
                if (openBankData != null) {
                    viewModel.uidChannel.postValue(openBankData);
                }
                break;
            case 2:
                requestCode = BankSelectionFragment.REQUEST_CODE;
                fragment = this.owner;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                ((DefaultSettingsHolder) fragment.settingsHolder.getValue()).reset();
                break;
            case 3:
                requestCode = BankSelectionFragment.REQUEST_CODE;
                fragment = this.owner;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    CommonUtilsKt.throwUninitializedProperty("viewModel");
                }

                viewModel.setState(new DefaultState());
                viewModel.reload();
                openBankData = viewModel.uid;
                if (openBankData != null) {
                    viewModel.uidChannel.postValue(openBankData);
                }
                break;
            case 4:
                requestCode = BankSelectionFragment.REQUEST_CODE;
                fragment = this.owner;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    CommonUtilsKt.throwUninitializedProperty("viewModel");
                }

                viewModel.onBackClicked();
                break;
            case 5:
                requestCode = BankSelectionFragment.REQUEST_CODE;
                Fragment baseFragment = this.owner;
                CommonUtilsKt.checkParameterNotNull(baseFragment, "this$0");
                // Goes straight to the activity's back handling; requireActivity throws
                // IllegalStateException if the fragment is not attached to an activity.
                baseFragment.requireActivity().onBackPressed();
                break;
            default:
                BankSelectionFragment selectionFragment = this.owner;
                requestCode = BankSelectionFragment.REQUEST_CODE;
                CommonUtilsKt.checkParameterNotNull(selectionFragment, "this$0");
                viewModel = selectionFragment.viewModel;
                if (viewModel == null) {
                    CommonUtilsKt.throwUninitializedProperty("viewModel");
                }

                BanksAdapter bankAdapter = selectionFragment.banksAdapter;
                if (bankAdapter == null) {
                    CommonUtilsKt.throwUninitializedProperty("banksAdapter");
                }

                // Position of the selected filtered bank in the full list, -1 if absent.
                Integer index = foundIndex;
                // When filteredItems is empty no search runs, so index stays null and becomes 0
                // below.
                if (!bankAdapter.filteredItems.isEmpty()) {
                    Iterator iterator = bankAdapter.allItems.iterator();
                    int position = 0;

                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }

                        Object item = iterator.next();
                        String itemBankId = ((AppTarget) item).bankName;
                        // The selected bank is read from filteredItems at selectedPosition, so
                        // selectedPosition indexes the filtered list while the result indexes
                        // allItems; it is read again on every pass.
                        AppTarget selected = (AppTarget) bankAdapter.filteredItems.get(bankAdapter.selectedPosition);
                        String selectedBankId = selected.bankName;
                        foundIndex = Integer.valueOf(position);
                        if (CommonUtilsKt.safeEquals(itemBankId, selectedBankId)) {
                            index = foundIndex;
                            break;
                        }

                        ++position;
                    }
                }

                // Example: allItems [A, B, C], filteredItems [C], selectedPosition 0: the bank
                // names at positions 0 and 1 differ and position 2 matches, so selectBank(2); if
                // no item of allItems shares C's bankName, selectBank(-1); an empty filteredItems
                // gives selectBank(0).
                if (index == null) {
                    index = 0;
                }

                viewModel.selectBank(index);
        }

    }
}
