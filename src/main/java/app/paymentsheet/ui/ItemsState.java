/*
 * Router state that wraps a list of items. The list must be non-null, and the reference is stored
 * without a copy.
 */
package app.paymentsheet.ui;

import app.util.CommonUtilsKt;

import java.util.List;

public final class ItemsState extends GlobalRouterViewModel {
    public final List items;

    public ItemsState(List items) {
        super();
        CommonUtilsKt.checkParameterNotNull(items, "selectData");

        this.items = items;
    }
}
