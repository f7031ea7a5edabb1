/*
 * Value object for a master-token request: an Environment, a numeric location id and the token
 * string. Both object fields are checked for null on construction, and locationId is a primitive.
 * equals, hashCode and toString all cover the three fields.
 */
package com.yandex.passport.internal.network.backend.requests;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class MasterTokenParams {
   public final com.yandex.passport.internal.Environment environment;
   public final long locationId;
   public final String masterToken;

   public MasterTokenParams(com.yandex.passport.internal.Environment environment, long locationId, String masterToken) {
      CommonUtilsKt.checkParameterNotNull(environment, "environment");
      CommonUtilsKt.checkParameterNotNull(masterToken, "masterToken");
      this.environment = environment;
      this.locationId = locationId;
      this.masterToken = masterToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MasterTokenParams)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.environment, ((MasterTokenParams)other).environment)) {
         return false;
      } else if (this.locationId != ((MasterTokenParams)other).locationId) {
         return false;
      } else {
         return CommonUtilsKt.safeEquals(this.masterToken, ((MasterTokenParams)other).masterToken);
      }
   }

   @Override
   public final int hashCode() {
      // Starts from environment.id times 31, folds in locationId through addLongHash with
      // multiplier 31, and then adds the token's own hash.
      return this.masterToken.hashCode() + StringBuilderUtil.addLongHash(this.locationId, this.environment.id * 31, 31);
   }

   @Override
   public final String toString() {
      // The output shows every field under the label Params, including the token text.
      StringBuilder builder = new StringBuilder("Params(environment=");
      builder.append(this.environment);
      builder.append(", locationId=");
      builder.append(this.locationId);
      builder.append(", masterToken=");
      return StringBuilderUtil.appendValueAndChar(builder, this.masterToken, ')');
   }
}
