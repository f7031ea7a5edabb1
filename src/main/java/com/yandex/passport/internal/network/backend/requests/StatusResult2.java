/*
 * Holds the status string of a single-field decoded result. The constructor requires bit 0 of the
 * seen-field mask and reports against SendAuthToTrackResultSerializer's descriptor when it is
 * missing. equals, hashCode and toString use only status.
 */
package com.yandex.passport.internal.network.backend.requests;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

@kotlinx.serialization.Serializable
public final class StatusResult2 {

   public static final SendAuthToTrackResultCompanion Companion = new SendAuthToTrackResultCompanion();
   public final String status;

   public StatusResult2(int seenFields, String status) {
      // A mask without bit 0 means status was never decoded, so no object is built.
      if (1 != (seenFields & 1)) {
         CommonUtilsKt.throwMissingSerialFields(seenFields, 1, SendAuthToTrackResultSerializer.descriptor);
         throw null;
      } else {
         this.status = status;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatusResult2)) {
         return false;
      } else {
         return CommonUtilsKt.safeEquals(this.status, ((StatusResult2)other).status);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is simply the status string's hash, which is consistent with equals comparing
      // only status.
      return this.status.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Result(status=");
      return StringBuilderUtil.appendValueAndChar(builder, this.status, ')');
   }
}
