package com.yandex.passport.internal.core.auth;

import android.content.Context;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.usecase.AccountSelectionStarted;

/** Keeps the authorization state of the accounts in the client token database. */
public final class AuthStateManager {
    public final Context context;
    public final AccountSelectionStarted accountSelection;
    public final DatabaseHelper databaseHelper;

    public AuthStateManager(Context context, AccountSelectionStarted accountSelection, DatabaseHelper databaseHelper) {
        this.context = context;
        this.accountSelection = accountSelection;
        this.databaseHelper = databaseHelper;
    }
}
