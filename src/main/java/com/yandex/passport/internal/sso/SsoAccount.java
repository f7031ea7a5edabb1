/*
 * Pairs an AccountAction with an AccountBuilder row that may be null, and bases equality and
 * hashing on both. It also exposes a constant set of three field names, built once when the class
 * loads.
 */
package com.yandex.passport.internal.sso;

import java.util.Set;

import com.yandex.passport.internal.AccountBuilder;

public final class SsoAccount {
   public final AccountAction accountAction;
   public final AccountBuilder accountRow;
   public static final Set<String> ssoFields;

   public SsoAccount(AccountAction accountAction, AccountBuilder accountRow) {
      this.accountAction = accountAction;
      this.accountRow = accountRow;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof SsoAccount)) {
         result = false;
      } else {
         SsoAccount that = (SsoAccount)other;
         if (!D5.a_2.f(this.accountAction, that.accountAction)) {
            result = false;
         } else if (!D5.a_2.f(this.accountRow, that.accountRow)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // accountAction is dereferenced directly and must be non-null; only accountRow gets a null
      // check.
      int hash = this.accountAction.hashCode();
      AccountBuilder row = this.accountRow;
      int rowHash;
      // A missing row adds 0, so such an account hashes to accountAction.hashCode() * 31.
      if (row == null) {
         rowHash = 0;
      } else {
         rowHash = row.hashCode();
      }

      return hash * 31 + rowHash;
   }

   @Override
   public final String toString() {
      return "SsoAccount(accountAction=" + this.accountAction + ", accountRow=" + this.accountRow + ')';
   }

   static {
      // Assigned once in the static initializer, so the three names are in place before any code
      // reads ssoFields.
      Set fields = kotlin.collections.SetsKt.setOf(new String[]{"name", "uid", "user-info-body"});
      ssoFields = fields;
   }
}
