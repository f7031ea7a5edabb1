/*
 * Holds a string-to-string payload map decoded from a structure with one required element. The
 * static block prepares the map serializer that TrackPayloadResultSerializer uses for both
 * directions. The constructor requires bit 0 of the seen-field mask, and equality and hashing
 * delegate to the map.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.util.CommonUtilsKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class TrackPayloadResult {

   public static final TrackPayloadResultCompanion Companion = new TrackPayloadResultCompanion();
   public static final KSerializer[] childSerializers;

   static {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The same string serializer is used for both keys and values, and a LinkedHashMapSerializer
      // decodes into a LinkedHashMap, so entry order follows the input.
      childSerializers = (KSerializer[])(new KSerializer[]{new LinkedHashMapSerializer(stringSerializer, stringSerializer)});
   }

   public final Map<String, String> payload;

   public TrackPayloadResult(int seenFields, Map<String, String> payload) {
      // Bit 0 stands for payload; if it is clear, the missing-field helper is called instead of
      // storing the map.
      if (1 != (seenFields & 1)) {
         CommonUtilsKt.throwMissingSerialFields(seenFields, 1, TrackPayloadResultSerializer.descriptor);
         throw null;
      } else {
         this.payload = payload;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackPayloadResult)) {
         return false;
      } else {
         return CommonUtilsKt.safeEquals(this.payload, ((TrackPayloadResult)other).payload);
      }
   }

   @Override
   public final int hashCode() {
      // Map.hashCode depends only on the entries, so two results with equal entries in different
      // orders hash alike.
      return this.payload.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Result(payload=");
      // The map entries are appended through a helper that closes the text with a parenthesis.
      return com.yandex.passport.internal.sso.SsoEnumMappings.appendMapAndChar(builder, this.payload, ')');
   }
}
