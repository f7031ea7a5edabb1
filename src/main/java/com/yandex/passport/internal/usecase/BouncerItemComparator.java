/*
 * Orders bouncer account items. Two common accounts compare through
 * ItemComparators.compareAccounts, two child accounts through ItemComparators.compareChildren, and
 * in a mixed pair the common account comes first. SortBouncerItemsUseCase uses one shared instance
 * both for the top-level list and for each parent's children.
 */
package com.yandex.passport.internal.usecase;

import app.compare.ItemComparators;
import app.metrica.MetricaEvents;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.model.AccountItem;
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount;
import com.yandex.passport.internal.ui.bouncer.model.CommonAccount;

import java.util.Comparator;

public final class BouncerItemComparator implements Comparator {

    public final ItemComparators accountItemComparator;

    public final ItemComparators childItemComparator;


    @Override
    public final int compare(Object obj, Object obj2) {
        AccountItem accountItem = (AccountItem) obj;
        AccountItem accountItem2 = (AccountItem) obj2;
        // The checks run after the casts, so an argument that is not an AccountItem fails at the
        // cast with ClassCastException.
        CommonUtilsKt.checkNotNullParameter(accountItem, "o1");
        CommonUtilsKt.checkNotNullParameter(accountItem2, "o2");
        // A pair where only one item is a CommonAccount falls to the last branch. For o1 common
        // and o2 child, Boolean.compare(false, true) is -1, so o1 sorts first. A pair of two items
        // that are neither common nor child compares as 0.
        if ((accountItem instanceof CommonAccount) && (accountItem2 instanceof CommonAccount)) {
            return ItemComparators.compareAccounts((CommonAccount) accountItem, (CommonAccount) accountItem2);
        } else if ((accountItem instanceof ChildAccount) && (accountItem2 instanceof ChildAccount)) {
            return ItemComparators.compareChildren((ChildAccount) accountItem, (ChildAccount) accountItem2);
        } else {
            // Common accounts sort before children
            return Boolean.compare(accountItem2 instanceof CommonAccount, accountItem instanceof CommonAccount);
        }
    }

    public BouncerItemComparator() {
        this.accountItemComparator = new ItemComparators(8);
        this.childItemComparator = new ItemComparators(7);
    }
}
