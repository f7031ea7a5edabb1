/*
 * Models a backend error body: a required list of BackendError plus optional state,
 * captchaImageUrl and requestId strings. The constructor takes the bitmask of fields seen during
 * decoding, insists on errors, and sets each optional field to null when its bit is clear.
 * toReportData condenses the errors and the request id into BackendErrorReportData. Equality,
 * hashing and toString cover all four fields in declaration order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.network.BackendErrorReportData;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

@kotlinx.serialization.Serializable
public final class ErrorResponse implements com.yandex.passport.common.network.ErrorResponse {
   public static final SerializerCompanion Companion = new SerializerCompanion();
   /**
    * Only errors, at index 0, needs its own serializer (a list of BackendError), so the three
    * string slots are left null.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{BuiltinSerializersKt.ListSerializer(BackendError.Companion.serializer()), null, null, null};
   public final List<BackendError> errors;
   public final String state;
   public final String captchaImageUrl;
   public final String requestId;

   public ErrorResponse(int seenFields, List<BackendError> errors, String state, String captchaImageUrl, String requestId) {
      // Bit 0 stands for errors and must be set; without it the missing-field helper is called
      // before any field is stored.
      if (1 != (seenFields & 1)) {
         CommonUtilsKt.throwMissingSerialFields(seenFields, 1, ErrorResponseSerializer.descriptor);
         throw null;
      } else {
         this.errors = errors;
         // Bits 1, 2 and 3 stand for state, captchaImageUrl and requestId. For example, seenFields
         // 9 (binary 1001) keeps errors and requestId and leaves state and captchaImageUrl null,
         // even if values were passed in.
         if ((seenFields & 2) == 0) {
            this.state = null;
         } else {
            this.state = state;
         }

         if ((seenFields & 4) == 0) {
            this.captchaImageUrl = null;
         } else {
            this.captchaImageUrl = captchaImageUrl;
         }

         if ((seenFields & 8) == 0) {
            this.requestId = null;
         } else {
            this.requestId = requestId;
         }
      }
   }

   @Override
   public final BackendErrorReportData toReportData() {
      // The errors list is flattened with its toString, the middle argument is null, and requestId
      // is passed through, so it may be null.
      return new BackendErrorReportData(this.errors.toString(), null, this.requestId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResponse)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.errors, ((ErrorResponse)other).errors)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.state, ((ErrorResponse)other).state)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.captchaImageUrl, ((ErrorResponse)other).captchaImageUrl)) {
         return false;
      } else {
         return CommonUtilsKt.safeEquals(this.requestId, ((ErrorResponse)other).requestId);
      }
   }

   @Override
   public final int hashCode() {
      int errorsHash = this.errors.hashCode();
      String state = this.state;
      // requestId contributes 0 unless it is non-null; state and captchaImageUrl below follow the
      // same null-to-0 rule.
      int requestIdHash = 0;
      int stateHash;
      if (state == null) {
         stateHash = 0;
      } else {
         stateHash = state.hashCode();
      }

      String captchaImageUrl = this.captchaImageUrl;
      int captchaHash;
      if (captchaImageUrl == null) {
         captchaHash = 0;
      } else {
         captchaHash = captchaImageUrl.hashCode();
      }

      // Each field is folded in with multiplier 31 in declaration order. For example, errors hash
      // 1 and both strings null give 31*31 = 961 before requestId is added.
      int hash = (errorsHash * 31 + stateHash) * 31 + captchaHash;
      String requestId = this.requestId;
      if (requestId != null) {
         requestIdHash = requestId.hashCode();
      }

      return hash * 31 + requestIdHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ErrorResponse(errors=");
      builder.append(this.errors);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", captchaImageUrl=");
      builder.append(this.captchaImageUrl);
      builder.append(", requestId=");
      // The helper appends requestId and then the closing parenthesis and returns the finished
      // text.
      return StringBuilderUtil.appendValueAndChar(builder, this.requestId, ')');
   }
}
