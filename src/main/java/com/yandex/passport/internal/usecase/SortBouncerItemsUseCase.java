/*
 * Builds the ordered account list shown in the bouncer. Common accounts from the params are sorted
 * with the shared BouncerItemComparator, and each is followed by its own children from the
 * children map, which are sorted as well. A common account flagged as a child whose uid appears in
 * the children map leaves the top level. It is shown among its parent's children in place of the
 * matching ChildAccount. Items in the accounts list that are not CommonAccount are left out.
 */
package com.yandex.passport.internal.usecase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import app.coroutines.CoroutineContextHolder;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.ui.bouncer.model.AccountItem;
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount;
import com.yandex.passport.internal.ui.bouncer.model.CommonAccount;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SortBouncerItemsUseCase extends CoroutineContextHolder {
    /**
     * Shared by all instances and used for both sort passes in run.
     */
    public static final BouncerItemComparator comparator = new BouncerItemComparator();

    /**
     * Copies the account with its badges. The copy goes to the first list when the primary alias
     * type is 1, and to the second list otherwise. run passes the same list for both, so every
     * account it hands over lands in that list.
     */
    public static void addToPartition(CommonAccount commonAccount, ArrayList arrayList, ArrayList arrayList2) {
        ParcelableAccount parcelableAccount = commonAccount.masterAccount;
        int isMatching = ((PassportAccount) parcelableAccount).userInfo.primaryAliasType != 1 ? 0 : 1;
        List badges = commonAccount.badges;
        if (isMatching != 0) {
            arrayList.add(new CommonAccount(parcelableAccount, badges));
        } else {
            arrayList2.add(new CommonAccount(parcelableAccount, badges));
        }
    }

    @Override
    public final Object run(Object input, Continuation continuation) {
        AccountsParams params = (AccountsParams) input;
        ArrayList arrayList = new ArrayList<>();
        // Holds one entry per matching (parent name, uid) pair for each child-flagged common
        // account whose uid appears in the children map. These entries are read back when that
        // parent's children are listed.
        HashMap hashMap = new HashMap<>();
        // A mutable copy of the children map, looked up by parent account name below.
        Map buildMap = MapsKt.toMutableMap(params.children);
        for (AccountItem accountItem : (List<AccountItem>) params.accounts) {
            if (accountItem instanceof CommonAccount) {
                CommonAccount commonAccount = (CommonAccount) accountItem;
                if (((PassportAccount) commonAccount.masterAccount).userInfo.isChild) {
                    boolean found = false;
                    // Every parent's child list is scanned. A uid listed under two parents is
                    // therefore recorded under both keys and shown under each of them.
                    for (Pair pair : (List<Pair>) MapsKt.toList(params.children)) {
                        String parentName = (String) pair.getFirst();
                        for (ChildAccount childAccount : (Iterable<ChildAccount>) pair.getSecond()) {
                            long childUid = childAccount.uid.value;
                            ParcelableAccount masterAccount = commonAccount.masterAccount;
                            long masterUid = ((PassportAccount) masterAccount).uid.value;
                            if (childUid == masterUid) {
                                Long uidValue = masterUid;
                                hashMap.put(new Pair(parentName, uidValue), new CommonAccount(masterAccount, commonAccount.badges));
                                found = true;
                            }
                        }
                    }
                    // A child-flagged account that matches no known child stays at the top level,
                    // like any other account.
                    if (!found) {
                        addToPartition(commonAccount, arrayList, arrayList);
                    }
                    continue;
                }
                addToPartition(commonAccount, arrayList, arrayList);
            }
        }
        BouncerItemComparator bouncerItemComparator = SortBouncerItemsUseCase.comparator;
        // The top level is sorted before any children are attached, so each parent's block follows
        // that parent's place in this order.
        CollectionsKt.sortWith(arrayList, bouncerItemComparator);
        // For example, parent P has children c1 and c2, and c2 is also a logged-in account. The
        // top list [P] then becomes [P, c2 as a common account, c1].
        ArrayList result = new ArrayList<>();
        for (CommonAccount commonAccount2 : (ArrayList<CommonAccount>) arrayList) {
            result.add(commonAccount2);
            ParcelableAccount parcelableAccount = commonAccount2.masterAccount;
            ArrayList childrenForMasterAccount = new ArrayList<>();
            PassportAccount passportAccount = (PassportAccount) parcelableAccount;
            // Children are found by the parent account's name, the same key the map scan above
            // pairs with each child. A parent with no entry gets no rows after it.
            List list2 = (List) buildMap.get(passportAccount.name);
            if (list2 != null) {
                for (ChildAccount childAccount : (List<ChildAccount>) list2) {
                    // The uid is boxed to Long, so the Pair built below equals the
                    // Pair(parentName, Long) key stored earlier.
                    Long childUid = childAccount.uid.value;
                    String name = passportAccount.name;
                    // A child that is also a logged-in account is shown as that account
                    CommonAccount commonAccount3 = (CommonAccount) hashMap.get(new Pair(name, childUid));
                    if (commonAccount3 != null) {
                        childrenForMasterAccount.add(commonAccount3);
                        continue;
                    }
                    childrenForMasterAccount.add(childAccount);
                }
            }
            // Each parent's children, whether a ChildAccount or a substituted CommonAccount, are
            // sorted with the same comparator, so substituted common accounts come before plain
            // children.
            CollectionsKt.sortWith(childrenForMasterAccount, bouncerItemComparator);
            result.addAll(childrenForMasterAccount);
        }
        return result;
    }

    public SortBouncerItemsUseCase(CoroutineDispatcher useCaseScope) {
        super(useCaseScope);
    }
}
