/*
 * Lists the stored accounts that pass the filter given with the method, as a success value, or
 * returns a failure value if any step throws. It reads a snapshot from the account provider,
 * applies the AccountFilter, then copies the matches into a new list of PassportAccount entries.
 */
package com.yandex.passport.internal.methods.performer;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.PropertiesChecks;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetAccountsMethod;
import com.yandex.passport.internal.properties.PassportProperties;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class GetAccountsPerformer implements MethodPerformer {
   public final AccountProvider accountsRetriever;
   public final PassportProperties properties;

   public GetAccountsPerformer(AccountProvider accountsRetriever, PassportProperties properties) {
      this.accountsRetriever = accountsRetriever;
      this.properties = properties;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetAccountsMethod accountsMethod = (GetAccountsMethod) method;
      Object result;
      try {
         ArrayList accounts = this.accountsRetriever.getAccount().getAccounts();
         // A null filter or a value of another type makes this cast or the apply call below throw,
         // and the catch turns that into a failure value.
         AccountFilter filter = (AccountFilter) accountsMethod.filterArg.value;
         PropertiesChecks.ensureInitialized(this.properties);
         ArrayList filteredAccounts = filter.apply(accounts);
         // Capacity equals the filtered size, so 3 matches give an initial capacity of 3; the 10
         // applies only to inputs that are not collections, which an ArrayList never is.
         ArrayList parcelableAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredAccounts, 10));
         // The list is assigned before it is filled. A throw while filling (an entry that is not a
         // PassportAccount) replaces it with a failure, so a partial list is never returned.
         result = parcelableAccounts;
         for (ParcelableAccount account : (ArrayList<ParcelableAccount>) filteredAccounts) {
            parcelableAccounts.add((PassportAccount) account);
         }
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return result;
   }
}
