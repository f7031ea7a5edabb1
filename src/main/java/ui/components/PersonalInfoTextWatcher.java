/*
 * Watches a PersonalInfoView field and reacts once each edit is finished. Types 0 and 1 invoke the
 * view's v, and any other type calls f(false). The before and during callbacks do nothing.
 */
package ui.components;

import android.text.Editable;
import android.text.TextWatcher;

import com.yandex.payment.sdk.ui.view.PersonalInfoView;

public final class PersonalInfoTextWatcher implements TextWatcher {
   public final int type;
   public final PersonalInfoView view;

   public PersonalInfoTextWatcher(PersonalInfoView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      int type = this.type;
      PersonalInfoView infoView = this.view;
      switch (type) {
         case 0:
            infoView.v.invoke();
            break;
         case 1:
            infoView.v.invoke();
            break;
         default:
            int classConstant = PersonalInfoView.w;
            // This passes false, whereas FocusChangeListener passes true to f when such a field
            // loses focus.
            infoView.f(false);
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
