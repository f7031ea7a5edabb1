/*
 * Receives an activity result and casts it to Result. It writes a message containing the result
 * when V1.d_2.a.isEnabled() is true, then launches an ActivityResultJob against the launcher's
 * lifecycle owner that carries the result and the handler flow.
 */
package com.yandex.passport.internal.impl;

import kotlinx.coroutines.flow.MutableSharedFlow;
import logging.Logger;
import lang.Result;
import androidx.activity.result.ActivityResultCallback;
import app.util.Checks;

public final class ResultFlowCallback implements ActivityResultCallback {
    public final MutableSharedFlow handler;
    public final LoginActivityLauncher launcher;

    public ResultFlowCallback(MutableSharedFlow handler, LoginActivityLauncher launcher) {
        this.handler = handler;
        this.launcher = launcher;
    }

    @Override // result.ResultCallback
    public final void onActivityResult(Object obj) {
        // Any other result type throws ClassCastException here, before anything is logged or
        // launched.
        Result result = (Result) obj;
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "Activity result " + result, 8);
        }
        Checks.launch(this.launcher.lifecycleOwner, null, new ActivityResultJob(this.handler, null, result), 3);
    }
}
