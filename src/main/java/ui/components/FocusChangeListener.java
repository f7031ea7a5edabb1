/*
 * Focus listener shared by fields of a PersonalInfoView, where type chooses the reaction when a
 * field loses focus. Types 0 and 1 invoke the view's v, and any other type calls f(true). Gaining
 * focus does nothing in every branch.
 */
package ui.components;

import android.view.View;

import app.util.CommonUtilsKt;

import com.yandex.payment.sdk.ui.view.PersonalInfoView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public final int type;
   public final PersonalInfoView view;

   public FocusChangeListener(PersonalInfoView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void onFocusChange(View v, boolean focused) {
      int type = this.type;
      PersonalInfoView infoView = this.view;
      switch (type) {
         case 0: {
            int classConstant = PersonalInfoView.w;
            CommonUtilsKt.checkParameterNotNull(infoView, "this$0");
            // Branches 0 and 1 behave identically. This check keeps focus entry from firing the
            // callback.
            if (!focused) {
               infoView.v.invoke();
            }
            break;
         }
         case 1: {
            int classConstant = PersonalInfoView.w;
            CommonUtilsKt.checkParameterNotNull(infoView, "this$0");
            if (!focused) {
               infoView.v.invoke();
            }
            break;
         }
         default: {
            int classConstant = PersonalInfoView.w;
            CommonUtilsKt.checkParameterNotNull(infoView, "this$0");
            if (!focused) {
               infoView.f(true);
            }
         }
      }

   }
}
