package com.yandex.passport.internal.impl;

import events.MutableResultCallbackHandler;
import events.ResultCallbackHandler;
import logging.Logger;
import model.ActivityOutcome;
import result.ResultCallback;
import app.util.Checks;

public final class ActivityResultCallback implements ResultCallback {
    public final ResultCallbackHandler handler;
    public final LoginActivityLauncher launcher;

    public ActivityResultCallback(MutableResultCallbackHandler handler, LoginActivityLauncher launcher) {
        this.handler = handler;
        this.launcher = launcher;
    }

    @Override // result.ResultCallback
    public final void onResult(Object obj) {
        ActivityOutcome result = (ActivityOutcome) obj;
        if (Logger.backend.isEnabled()) {
            // The message is built only when the backend is enabled, so the string is not
            // concatenated otherwise.
            Logger.log(2, null, "Activity result " + result, 8);
        }
        // The outcome reaches handler only through a job bound to launcher.lifecycleOwner, never
        // directly in this callback.
        Checks.launch(this.launcher.lifecycleOwner, null, new ActivityResultJob(this.handler, null, result), 3);
    }
}
