/*
 * Holds the single url string of a one-element serialized structure whose value travels on the
 * wire as a CommonUrl. The constructor takes the seen-field bitmask built by
 * ChallengeTagSerializer.deserialize and refuses to build an object when url was never read.
 * Equality, hashing and toString all work on that one string.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.url.CommonUrl;
import app.util.CommonUtilsKt;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class ChallengeTag {

   public static final ChallengeTagCompanion Companion = new ChallengeTagCompanion();
   /**
    * Slot 0 holds the CommonUrl serializer, and ChallengeTagSerializer reads this slot for both
    * decoding and encoding.
    */
   public static final KSerializer[] childSerializers;

   static {
      childSerializers = (KSerializer[])(new KSerializer[]{CommonUrl.Companion.serializer()});
   }

   public final String url;

   public ChallengeTag(int seenFields, String url) {
      // Bit 0 of seenFields stands for url, so any mask with that bit clear is routed to the
      // missing-field helper instead of building an object.
      if (1 != (seenFields & 1)) {
         CommonUtilsKt.throwMissingSerialFields(seenFields, 1, ChallengeTagSerializer.descriptor);
         throw null;
      } else {
         this.url = url;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeTag)) {
         return false;
      } else {
         return CommonUtilsKt.safeEquals(this.url, ((ChallengeTag)other).url);
      }
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      // The url goes through CommonUrl.describe rather than being appended as is.
      return "Tag(url=" + CommonUrl.describe(this.url) + ")";
   }
}
