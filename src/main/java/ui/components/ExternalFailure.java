/*
 * WebViewFailure carrying a free-form text. It is compared, hashed and printed by that text alone,
 * so two failures with the same text are interchangeable as map keys.
 */
package ui.components;

import app.util.CommonUtilsKt;

public final class ExternalFailure extends WebViewFailure {
   public final String text;

   public ExternalFailure(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExternalFailure)) {
         return false;
      } else {
         ExternalFailure failure = (ExternalFailure)other;
         if (!CommonUtilsKt.safeEquals(this.text, failure.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashing only the text matches equals, which compares only the text.
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExternalFailure(text=");
      builder.append(this.text);
      builder.append(")");
      return builder.toString();
   }
}
