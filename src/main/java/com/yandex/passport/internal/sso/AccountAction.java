/*
 * Holds one account event as four final fields (a uid, an int timestamp, a lastAction code and a
 * long local timestamp) and gives it value semantics. equals and hashCode read the same four
 * fields, so equal records hash alike, and toString shows lastAction by its label.
 */
package com.yandex.passport.internal.sso;

import com.yandex.passport.internal.entities.Uid;

public final class AccountAction {
   public final Uid uid;
   public final int timestamp;
   /**
    * Code for the last change: accountActionName shows 1 as ADD and 2 as DELETE, and
    * parseAccountAction produces those two codes.
    */
   public final int lastAction;
   public final long localTimestamp;

   public AccountAction(Uid uid, int timestamp, int lastAction, long localTimestamp) {
      this.uid = uid;
      this.timestamp = timestamp;
      this.lastAction = lastAction;
      this.localTimestamp = localTimestamp;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof AccountAction)) {
         result = false;
      } else {
         AccountAction that = (AccountAction)other;
         if (!D5.a_2.f(this.uid, that.uid)) {
            result = false;
         } else if (this.timestamp != that.timestamp) {
            result = false;
         } else if (this.lastAction != that.lastAction) {
            result = false;
         } else if (this.localTimestamp != that.localTimestamp) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // uid is dereferenced here, so hashing a record built with a null uid throws
      // NullPointerException.
      int hash = this.uid.hashCode();
      int time = this.timestamp;
      hash = F6.StringBuilderUtil.combineIntHash(time, hash * 31, 31);
      hash = F6.StringBuilderUtil.combineIntHash(this.lastAction, hash, 31);
      // Long.hashCode folds the 64 bits as (int)(v ^ (v >>> 32)), so a localTimestamp of 5 adds 5.
      return Long.hashCode(this.localTimestamp) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("AccountAction(uid=");
      builder.append(this.uid);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", lastAction=");
      // Prints the label instead of the number; a code other than 1 or 2 prints the text null
      // rather than failing.
      builder.append(SsoEnumMappings.accountActionName(this.lastAction));
      builder.append(", localTimestamp=");
      return F6.StringBuilderUtil.appendAndClose(builder, this.localTimestamp, ')');
   }
}
