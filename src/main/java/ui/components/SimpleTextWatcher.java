/*
 * Forwards each finished edit's text to one listener. Both type branches do the same thing, and
 * the before and during callbacks do nothing.
 */
package ui.components;

import android.text.Editable;
import android.text.TextWatcher;

import input.TextChangeCallback;

import kotlin.jvm.functions.Function1;

public final class SimpleTextWatcher implements TextWatcher {
   public final int type;
   public final Function1 listener;

   /**
    * The TextChangeCallback is kept as a Function1, so afterTextChanged hands it the live Editable
    * itself rather than a String.
    */
   public SimpleTextWatcher(int type, TextChangeCallback listener) {
      this.type = type;
      this.listener = listener;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      int type = this.type;
      Function1 listener = this.listener;
      switch (type) {
         case 0:
            if (s != null) {
               listener.invoke(s);
            }
            break;
         default:
            if (s != null) {
               listener.invoke(s);
            }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
