/*
 * Holds three ProgressHolder instances and a raw list for an auth screen; as ViewModel fields they
 * outlive configuration changes, and nothing here reads or writes them.
 */
package com.yandex.passport.internal.ui.authsdk;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.ui.util.ProgressHolder;

import java.util.ArrayList;

public final class AuthViewModel extends ViewModel {
    public final ProgressHolder messages = new ProgressHolder();

    public final ProgressHolder errors = new ProgressHolder();

    public final ProgressHolder results = new ProgressHolder();
    public final ArrayList pendingItems = new ArrayList();
}
