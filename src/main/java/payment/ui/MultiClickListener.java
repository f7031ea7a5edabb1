/*
 * Click listener whose three untyped slots are read according to the type code. Type 0 reads them
 * as an argument Bundle, a GlobalRouterViewModel fragment and a PassportAdapter, and starts an
 * activity for result built from login properties. Any other type reads them as a
 * BankSelectionFragment, a BankItemHolder and an AppTarget, and moves the single bank selection.
 * Callers must pass objects of the matching classes in this order, or the casts throw
 * ClassCastException on the first click.
 */
package payment.ui;

import android.os.Bundle;
import android.view.View;

import accounts.PassportAdapter;

import androidx.fragment.app.FragmentActivity;

import banks.BankItemHolder;
import banks.BankSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import di.Injector;

import androidx.fragment.app.Fragment;

import payment.AppTarget;
import payment.PersonalInfo;

import recycler.RecyclerAdapter;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            Bundle bundle = (Bundle) this.first;
            Fragment globalRouterViewModel = (GlobalRouterViewModel) this.second;
            PassportAdapter passportAdapter = (PassportAdapter) this.third;
            int i2 = GlobalRouterViewModel.requestCode;
            Intrinsics.checkNotNullParameter(bundle, "$args");
            Intrinsics.checkNotNullParameter(globalRouterViewModel, "this$0");
            Intrinsics.checkNotNullParameter(passportAdapter, "$passportAdapter");
            PersonalInfo personalInfo = (PersonalInfo) bundle.getParcelable("ARG_PERSONAL_INFO");
            // If the bundle has no ARG_PERSONAL_INFO, the click does nothing after the null
            // checks.
            if (personalInfo != null) {
                Lazy paymentModel = Injector.paymentModel;
                FragmentActivity activity = globalRouterViewModel.requireActivity();
                // getBoolean returns false when ARG_IS_DEBUG is absent, which selects the second
                // of the two static environment values used for the account filter.
                boolean z = bundle.getBoolean("ARG_IS_DEBUG");
                com.yandex.passport.internal.entities.h_2 accountFilterBuilder = new com.yandex.passport.internal.entities.h_2();
                com.yandex.passport.internal.g_2 environment;
                if (z) {
                    environment = com.yandex.passport.api.j_2.b;
                    Intrinsics.checkNotNullExpressionValue(environment, "{\n            Passport.P\u2026RONMENT_TESTING\n        }");
                } else {
                    environment = com.yandex.passport.api.j_2.a;
                    Intrinsics.checkNotNullExpressionValue(environment, "{\n            Passport.P\u2026MENT_PRODUCTION\n        }");
                }
                accountFilterBuilder.j(environment);
                com.yandex.passport.internal.entities.i_2 filter = accountFilterBuilder.d();
                com.yandex.passport.internal.properties.k_2 propertiesBuilder = new com.yandex.passport.internal.properties.k_2();
                // Phone, email, first name and last name from the personal info each pass through
                // the same helper before being combined into one parameter object.
                com.yandex.passport.internal.entities.t_2 turboAuthParams = new com.yandex.passport.internal.entities.t_2(com.bumptech.glide.d_2.T(personalInfo.phone),
                        com.bumptech.glide.d_2.T(personalInfo.email), com.bumptech.glide.d_2.T(personalInfo.firstName),
                        com.bumptech.glide.d_2.T(personalInfo.lastName));
                propertiesBuilder.s = new com.yandex.passport.internal.entities.t_2(turboAuthParams);
                propertiesBuilder.t(filter);
                com.yandex.passport.internal.properties.l_2 loginProperties = propertiesBuilder.q();
                // The result comes back to the activity under request code 38215, so result
                // handling must use the same code to recognise it.
                activity.startActivityForResult(com.yandex.passport.api.j_2.a(activity).e.c(activity, loginProperties), 38215);
            }
            return;
        }
        BankSelectionFragment bankSelectionFragment = (BankSelectionFragment) this.first;
        BankItemHolder bankItemHolder = (BankItemHolder) this.second;
        AppTarget appTarget = (AppTarget) this.third;
        int i3 = BankSelectionFragment.viewType;
        Intrinsics.checkNotNullParameter(bankSelectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(bankItemHolder, "this$1");
        Intrinsics.checkNotNullParameter(appTarget, "$info");
        // A position of -1 is treated as having no position, and the click is ignored.
        if (bankSelectionFragment.adapterPosition() == -1) {
            return;
        }
        int position = bankSelectionFragment.adapterPosition();
        int selectedPosition = bankItemHolder.selectedPosition;
        // Clicking the row that is already selected does nothing, so onSelected fires only when
        // the selection actually changes.
        if (position == selectedPosition) {
            return;
        }
        RecyclerAdapter observable = bankItemHolder.observable;
        // Both the old row and the new row get a one-item change notification so that both are
        // rebound. For example, moving from 2 to 5 notifies the ranges starting at 2 and at 5,
        // each of length 1.
        observable.notifyRangeChanged(selectedPosition, 1, null);
        observable.notifyRangeChanged(bankSelectionFragment.adapterPosition(), 1, null);
        // selectedPosition is updated before onSelected runs. The callback therefore receives the
        // new index as its second argument, alongside the target's name.
        bankItemHolder.selectedPosition = bankSelectionFragment.adapterPosition();
        bankSelectionFragment.onSelected.invoke(appTarget.name, Integer.valueOf(bankItemHolder.selectedPosition));
    }
}
