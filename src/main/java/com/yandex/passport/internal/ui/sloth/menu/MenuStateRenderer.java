/*
 * Switches the menu's status view from loading to an error state, with the progress hidden, the
 * icon and error title shown, and a button whose click runs a caller-supplied action through
 * MenuActionCoroutine.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.passport.internal.ui.sloth.SlothStringRepository;
import com.yandex.passport.sloth.ui.SlothStatusView;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;
import kotlin.jvm.functions.Function0;
import app.util.CommonUtilsKt;
import viewutils.Scheduler;

public final class MenuStateRenderer {
    public final UserMenuLayout ui;
    public final SlothStringProvider stringRepository;

    public MenuStateRenderer(UserMenuLayout ui, SlothStringProvider stringRepository) {
        CommonUtilsKt.checkNotNullParameter(ui, "ui");
        CommonUtilsKt.checkNotNullParameter(stringRepository, "stringRepository");
        
        this.ui = ui;
        this.stringRepository = stringRepository;
    }

    /**
     * isAuthError picks the title's string id: true asks the repository for id 3 and false for id
     * 1, while the button text always uses id 4.
     */
    public final void showAction(final Function0 function0, boolean isAuthError) {
        SlothStatusView loadingView = this.ui.loadingView;

        ((LinearLayout) loadingView.getRoot()).setVisibility(0);
        loadingView.progress.setVisibility(8);
        loadingView.icon.setVisibility(0);
        
        TextView titleView = loadingView.title;
        titleView.setVisibility(0);
        
        // stringRepository must be a SlothStringRepository at runtime, or this cast throws
        // ClassCastException.
        int errorText = ((SlothStringRepository) this.stringRepository).getErrorTextRes(
                isAuthError ? 3 : 1
        );
        titleView.setText(errorText);
        
        Button actionButton = loadingView.button;
        actionButton.setVisibility(0);
        
        int premiumText = ((SlothStringRepository) this.stringRepository).getErrorTextRes(4);
        actionButton.setText(premiumText);
        
        Scheduler.onClick(actionButton, new MenuActionCoroutine(function0, null));
    }
}
