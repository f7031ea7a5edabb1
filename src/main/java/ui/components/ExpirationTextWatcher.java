/*
 * Formats a card expiration field as the user types. It serves an ExpirationDateView when type is
 * 0 and an ExpirationDateInput otherwise. onTextChanged records whether the edit added characters.
 * For additions only, afterTextChanged then pads a lone month digit above 1 and sends
 * TextChangeEvent(2) to the view's listener. Every call replaces any SeparatorSpan with a single
 * one and hands control back to the view; the input variant also validates whether four characters
 * were typed.
 */
package ui.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import app.util.CommonUtilsKt;
import cardinput.SeparatorSpan;
import cardinput.TextChangeEvent;

import com.yandex.payment.sdk.ui.view.ExpirationDateView;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

public final class ExpirationTextWatcher implements TextWatcher {
   /**
    * Written by onTextChanged and read by afterTextChanged. It stays false for deletions, so
    * deleting the zero of "05" leaves "5" instead of padding it back to "05".
    */
   public boolean changed;
   /**
    * afterTextChanged casts the view according to this value, so it must match the view's real
    * class or the cast throws.
    */
   public final int type;
   public final ViewGroup view;

   public ExpirationTextWatcher(ViewGroup view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int type = this.type;
      ViewGroup view = this.view;
      switch (type) {
         case 0: {
            CommonUtilsKt.checkParameterNotNull(editable, "editable");
            if (this.changed) {
               // a first digit above 1 can only start a month with a leading zero
               if (editable.length() == 1 && Character.getNumericValue(editable.charAt(0)) > 1) {
                  ExpirationDateView dateView = (ExpirationDateView)view;
                  int classConstant = ExpirationDateView.e;
                  dateView.getClass();
                  char firstChar = editable.charAt(0);
                  // The first digit is saved before replace overwrites it: "7" becomes "0" and
                  // then "07". These edits re-enter this watcher, which sees "0" and then "07" and
                  // pads neither.
                  editable.replace(0, 1, "0").append(firstChar);
               }

               ((ExpirationDateView)view).d.invoke(new TextChangeEvent(2));
            }

            // Old separator spans are removed first, so repeated edits leave exactly one span, or
            // none when fewer than two characters remain.
            SeparatorSpan[] spans = (SeparatorSpan[])editable.getSpans(0, editable.length(), SeparatorSpan.class);
            CommonUtilsKt.checkNotNullConcat(spans, "paddingSpans");
            int spanCount = spans.length;

            for(int index = 0; index < spanCount; ++index) {
               SeparatorSpan span = spans[index];
               editable.removeSpan(span);
            }

            ExpirationDateView dateView = (ExpirationDateView)view;
            int classConstant = ExpirationDateView.e;
            dateView.getClass();
            if (2 <= editable.length()) {
               // The span covers index 1 to 2, the month's second digit; in "0725" it covers the
               // '7'.
               editable.setSpan(new SeparatorSpan(), 1, 2, 33);
            }

            dateView.a(false);
            break;
         }
         default: {
            CommonUtilsKt.checkParameterNotNull(editable, "editable");
            // length is read before the padding below. After "5" becomes "05", the completeness
            // check still uses 1.
            int length = editable.length();
            // Unlike the type 0 branch, this one notifies the listener before padding, still only
            // on insertions.
            if (this.changed) {
               ((ExpirationDateInput)view).eventListener.invoke(new TextChangeEvent(2));
               // a first digit above 1 can only start a month with a leading zero
               if (length == 1 && Character.getNumericValue(editable.charAt(0)) > 1) {
                  char firstChar = editable.charAt(0);
                  editable.replace(0, 1, "0").append(firstChar);
               }
            }

            SeparatorSpan[] spans = (SeparatorSpan[])editable.getSpans(0, editable.length(), SeparatorSpan.class);
            CommonUtilsKt.checkNotNullConcat(spans, "paddingSpans");
            int spanCount = spans.length;

            for(int index = 0; index < spanCount; ++index) {
               SeparatorSpan span = spans[index];
               editable.removeSpan(span);
            }

            ExpirationDateInput input = (ExpirationDateInput)view;
            int classConstant = ExpirationDateInput.g;
            input.getClass();
            if (2 <= editable.length()) {
               editable.setSpan(new SeparatorSpan(), 1, 2, 33);
            }

            boolean complete = true;
            // Completeness uses the length read before padding: "1225" validates as complete,
            // while "125" does not.
            if (length != 4) {
               complete = false;
            }

            input.validate(true, complete);
         }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      int type = this.type;
      switch (type) {
         case 0:
            CommonUtilsKt.checkParameterNotNull(s, "s");
            break;
         default:
            CommonUtilsKt.checkParameterNotNull(s, "s");
      }

   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      int type = this.type;
      boolean inserted = false;
      boolean insertedInInput = false;
      switch (type) {
         case 0:
            // Only a net insertion counts. Replacing one character with one (before 1, count 1)
            // leaves changed false.
            if (count > before) {
               insertedInInput = true;
            }

            this.changed = insertedInInput;
            break;
         default:
            if (count > before) {
               inserted = true;
            }

            this.changed = inserted;
      }

   }
}
