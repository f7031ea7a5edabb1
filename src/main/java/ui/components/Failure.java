/*
 * WebViewFailure identified by an int code and an optional Integer subtitle. equals, hashCode and
 * toString all use both fields, and toString labels the code as "text=".
 */
package ui.components;

import app.util.CommonUtilsKt;

public final class Failure extends WebViewFailure {
   public final int code;
   public final Integer subtitle;

   public Failure(int code, Integer subtitle) {
      this.code = code;
      this.subtitle = subtitle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure failure = (Failure)other;
         if (this.code != failure.code) {
            return false;
         } else if (!CommonUtilsKt.safeEquals(this.subtitle, failure.subtitle)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 × code plus the subtitle's hash, or 0 when the subtitle is absent. Code 2
      // with no subtitle gives 62; code 2 with subtitle 5 gives 67.
      int codeHash = Integer.hashCode(this.code) * 31;
      Integer subtitle = this.subtitle;
      int subtitleHash;
      if (subtitle == null) {
         subtitleHash = 0;
      } else {
         subtitleHash = subtitle.hashCode();
      }

      return codeHash + subtitleHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failure(text=");
      builder.append(this.code);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(")");
      return builder.toString();
   }
}
