/*
 * Value object carrying the inputs of a password step: environment, track id, password, optional
 * avatar URL and captcha answer, client id and password source. The constructor checks five of the
 * seven arguments for null; avatarUrl and captchaAnswer may be null. equals compares all seven
 * fields in declaration order. hashCode folds them in the same order, and toString prints every
 * field, password included.
 */
package com.yandex.passport.internal.network.backend.requests;

import hash.HashUtils;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class PasswordParams {
   public final com.yandex.passport.internal.Environment environment;
   public final String trackId;
   public final String password;
   public final String avatarUrl;
   public final String captchaAnswer;
   public final String clientId;
   public final String passwordSource;

   /**
    * avatarUrl and captchaAnswer are the only arguments not null-checked, so they are the nullable
    * ones.
    */
   public PasswordParams(com.yandex.passport.internal.Environment environment, String trackId, String password, String avatarUrl, String captchaAnswer, String clientId, String passwordSource) {
      CommonUtilsKt.checkParameterNotNull(environment, "environment");
      CommonUtilsKt.checkParameterNotNull(trackId, "trackId");
      CommonUtilsKt.checkParameterNotNull(password, "password");
      CommonUtilsKt.checkParameterNotNull(clientId, "clientId");
      CommonUtilsKt.checkParameterNotNull(passwordSource, "passwordSource");
      this.environment = environment;
      this.trackId = trackId;
      this.password = password;
      this.avatarUrl = avatarUrl;
      this.captchaAnswer = captchaAnswer;
      this.clientId = clientId;
      this.passwordSource = passwordSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasswordParams)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.environment, ((PasswordParams)other).environment)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.trackId, ((PasswordParams)other).trackId)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.password, ((PasswordParams)other).password)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.avatarUrl, ((PasswordParams)other).avatarUrl)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.captchaAnswer, ((PasswordParams)other).captchaAnswer)) {
         return false;
      } else if (!CommonUtilsKt.safeEquals(this.clientId, ((PasswordParams)other).clientId)) {
         return false;
      } else {
         return CommonUtilsKt.safeEquals(this.passwordSource, ((PasswordParams)other).passwordSource);
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from environment.id times 31, not from a hash of the Environment object,
      // and each later field is folded in with multiplier 31.
      int hash = this.environment.id * 31;
      int trackIdHash = HashUtils.addStringHash(this.trackId, hash, 31);
      int passwordHash = HashUtils.addStringHash(this.password, trackIdHash, 31);
      String avatarUrl = this.avatarUrl;
      // A null avatarUrl contributes 0; the sum is then multiplied by 31 ready for the next field.
      int avatarHash = (passwordHash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
      String captchaAnswer = this.captchaAnswer;
      // captchaAnswer follows the same null-to-0 rule before the product moves on to clientId.
      int captchaHash = (avatarHash + (captchaAnswer != null ? captchaAnswer.hashCode() : 0)) * 31;
      int clientIdHash = HashUtils.addStringHash(this.clientId, captchaHash, 31);
      // passwordSource is the last field, so its hash is added without a further multiplication by
      // 31.
      return this.passwordSource.hashCode() + clientIdHash;
   }

   @Override
   public final String toString() {
      // All seven fields are printed under the label Params, including the password value.
      StringBuilder builder = new StringBuilder("Params(environment=");
      builder.append(this.environment);
      builder.append(", trackId=");
      builder.append(this.trackId);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(", avatarUrl=");
      builder.append(this.avatarUrl);
      builder.append(", captchaAnswer=");
      builder.append(this.captchaAnswer);
      builder.append(", clientId=");
      builder.append(this.clientId);
      builder.append(", passwordSource=");
      return StringBuilderUtil.appendValueAndChar(builder, this.passwordSource, ')');
   }
}
