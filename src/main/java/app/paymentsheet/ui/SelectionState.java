/*
 * Router state that describes a choice list: its non-null items, the selected position, and
 * whether any option can be removed.
 */
package app.paymentsheet.ui;

import app.util.CommonUtilsKt;

import java.util.List;

public final class SelectionState extends GlobalRouterViewModel {
    public final List items;
    /**
     * Null means nothing is selected. Otherwise it is an index into the view model's option list.
     */
    public final Integer selectedIndex;
    public final boolean hasSavedMethods;

    public SelectionState(List items, Integer selectedIndex, boolean hasSavedMethods) {
        super();
        CommonUtilsKt.checkParameterNotNull(items, "selectData");

        this.items = items;
        this.selectedIndex = selectedIndex;
        this.hasSavedMethods = hasSavedMethods;
    }
}
