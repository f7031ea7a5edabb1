/*
 * FlowCollector that turns user menu flow values into actions on UserMenuActivity, with index
 * choosing the kind of value. Index 0 treats values as SlothCommand and shows an action for each
 * through the component's UI controller. Index 1 treats them as SlothResult and either hands a
 * wrapped API result with the activity to com.bumptech.glide.e_2.a0 or shows an action. Any other
 * index treats them as UserMenuPerformResult and hands on a SuccessItem. The activity's component
 * must be set before commands or most results arrive.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.api.ActionCancelled;
import com.yandex.passport.api.SuccessItem;
import com.yandex.passport.api.SuccessUrl;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformResult;
import com.yandex.passport.sloth.CloseEvent;
import com.yandex.passport.sloth.ErrorResult;
import com.yandex.passport.sloth.OpenUrlResult;
import com.yandex.passport.sloth.SlothCommand;
import com.yandex.passport.sloth.SlothError;
import com.yandex.passport.sloth.SlothResult;

public final class UserMenuEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final UserMenuActivity activity;

    public UserMenuEventCollector(UserMenuActivity userMenuActivity, int i) {
        this.index = i;
        this.activity = userMenuActivity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        UserMenuActivity userMenuActivity = this.activity;
        if (i == 0) {
            SlothCommand slothCommand = (SlothCommand) obj;
            UserMenuComponent userMenuComponent = userMenuActivity.component;
            // A null component is reported through D5.a_2.b0 under the name component, and the
            // explicit throw null ends the method if that call returns.
            if (userMenuComponent == null) {
                D5.a_2.b0("component");
                throw null;
            }
            userMenuComponent.getUiController().showAction(new h0.b_2(userMenuActivity, 18, slothCommand), false);
        } else if (i == 1) {
            SlothResult slothResult = (SlothResult) obj;
            // CloseEvent.DISMISS is reported as ActionCancelled. CloseEvent.ERROR, further down,
            // shows a close action through the UI controller instead.
            if (D5.a_2.f(slothResult, CloseEvent.DISMISS)) {
                com.bumptech.glide.e_2.a0(userMenuActivity, x2.j_2.A(ActionCancelled.INSTANCE));
            } else if (slothResult instanceof OpenUrlResult) {
                OpenUrlResult openUrlResult = (OpenUrlResult) slothResult;
                com.bumptech.glide.e_2.a0(userMenuActivity, x2.j_2.A(new SuccessUrl(openUrlResult.url, openUrlResult.purpose)));
            } else if (D5.a_2.f(slothResult, CloseEvent.ERROR)) {
                UserMenuComponent userMenuComponent2 = userMenuActivity.component;
                if (userMenuComponent2 == null) {
                    D5.a_2.b0("component");
                    throw null;
                }
                userMenuComponent2.getUiController().showAction(new UserMenuCloseHandler(userMenuActivity, 0), false);
            } else if (slothResult instanceof ErrorResult) {
                // only a lost connection as the first error is shown as such
                boolean lostConnection = true;
                SlothError firstError = (SlothError) kotlin.collections.CollectionsKt.firstOrNull(((ErrorResult) slothResult).errors);
                // Example: errors [lost_connection, x] keep the flag true, while an empty list or
                // a first error with another value sets it false.
                if (firstError == null || !D5.a_2.f(firstError.value, "lost_connection")) {
                    lostConnection = false;
                }
                UserMenuComponent userMenuComponent3 = userMenuActivity.component;
                if (userMenuComponent3 == null) {
                    D5.a_2.b0("component");
                    throw null;
                }
                // The flag is passed as showAction's second argument; every other showAction call
                // here passes false. UserMenuResultHandler with tag 0 receives the whole result.
                userMenuComponent3.getUiController().showAction(new UserMenuResultHandler(userMenuActivity, slothResult, 0), lostConnection);
            } else {
                UserMenuComponent userMenuComponent4 = userMenuActivity.component;
                if (userMenuComponent4 == null) {
                    D5.a_2.b0("component");
                    throw null;
                }
                // Any other SlothResult goes to UserMenuResultHandler with tag 1 and the flag set
                // to false.
                userMenuComponent4.getUiController().showAction(new UserMenuResultHandler(userMenuActivity, slothResult, 1), false);
            }
        } else {
            UserMenuPerformResult userMenuPerformResult = (UserMenuPerformResult) obj;
            // This test only filters out null, because the cast above already throws for any other
            // non-null type.
            if (userMenuPerformResult instanceof UserMenuPerformResult) {
                com.bumptech.glide.e_2.a0(userMenuActivity, x2.j_2.A(new SuccessItem(userMenuPerformResult.item, userMenuPerformResult.params)));
            }
        }
        // Every branch returns Unit at once, and none of the calls here suspends the collector.
        return unit;
    }
}
