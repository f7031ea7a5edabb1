/*
 * Decoded risk-check result with seven fields: action, a list of ChallengeTag, reason, two integer
 * scores, status and txId. The constructor accepts the seen-field bitmask from decoding and
 * requires every field to be present. Equality compares all seven fields in order, hashCode folds
 * them in the same order, and toString prints them under the label Result.
 */
package com.yandex.passport.internal.network.backend.requests;

import hash.HashUtils;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class RiskResult {
   public static final ParamsCompanion Companion = new ParamsCompanion();
   /**
    * Only index 1, tags, needs a custom serializer: a list serializer built over
    * ChallengeTagSerializer. The other six slots are null.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ChallengeTagSerializer.INSTANCE), null, null, null, null, null};
   public final String action;
   public final List<ChallengeTag> tags;
   public final String reason;
   public final int riskScore;
   public final int ruleScore;
   public final String status;
   public final String txId;

   public RiskResult(int seenFields, String action, List<ChallengeTag> tags, String reason, int riskScore, int ruleScore, String status, String txId) {
      // 127 is binary 1111111, one bit for each of the seven fields, so all are required. For
      // example, seenFields 63 lacks bit 6 (txId) and goes to the missing-field helper.
      if (127 != (seenFields & 127)) {
         CommonUtilsKt.throwMissingSerialFields(seenFields, 127, ParamsSerializerHolder.descriptor);
         throw null;
      } else {
         this.action = action;
         this.tags = tags;
         this.reason = reason;
         this.riskScore = riskScore;
         this.ruleScore = ruleScore;
         this.status = status;
         this.txId = txId;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RiskResult)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.action, ((RiskResult)other).action)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.tags, ((RiskResult)other).tags)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.reason, ((RiskResult)other).reason)) {
         // The two scores are primitive ints and are compared with != rather than safeEquals.
         return false;
      } else if (this.riskScore != ((RiskResult)other).riskScore) {
         return false;
      } else if (this.ruleScore != ((RiskResult)other).ruleScore) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.status, ((RiskResult)other).status)) {
         return false;
      } else {
         return CommonUtilsKt.safeEquals(this.txId, ((RiskResult)other).txId);
      }
   }

   @Override
   public final int hashCode() {
      // The innermost call starts from action's hash times 31, then folds in tags, reason,
      // riskScore, ruleScore and status with multiplier 31 each, and txId's hash is added last.
      return this.txId.hashCode() + HashUtils.addStringHash(this.status, StringBuilderUtil.addIntHash(this.ruleScore, StringBuilderUtil.addIntHash(this.riskScore, HashUtils.addStringHash(this.reason, HashUtils.addListHash(this.tags, this.action.hashCode() * 31, 31), 31), 31), 31), 31);
   }

   @Override
   public final String toString() {
      // Fields are printed in declaration order, and the helper appends txId and the closing
      // parenthesis.
      StringBuilder builder = new StringBuilder("Result(action=");
      builder.append(this.action);
      builder.append(", tags=");
      builder.append(this.tags);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", riskScore=");
      builder.append(this.riskScore);
      builder.append(", ruleScore=");
      builder.append(this.ruleScore);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", txId=");
      return StringBuilderUtil.appendValueAndChar(builder, this.txId, ')');
   }
}
