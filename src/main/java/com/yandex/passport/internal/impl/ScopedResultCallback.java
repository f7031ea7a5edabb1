/*
 * Routes launcher results to flows on the LoginActivityLauncher through seven branches, using the
 * variant fixed at construction to decide how to cast the result and which job to start. Every
 * branch casts the incoming object, checks that the launcher reference is non-null, and launches
 * its job against the launcher's lifecycle owner. The result is therefore handed to a job rather
 * than written to the flow inside the callback itself.
 */
package com.yandex.passport.internal.impl;

import com.yandex.passport.api.AuthorizationUrlParams;
import com.yandex.passport.api.ActionResult;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.internal.sloth.credentialmanager.Credentials;
import androidx.activity.result.ActivityResultCallback;
import app.util.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedResultCallback implements ActivityResultCallback {
    // Selects which launcher result this callback forwards.
    public final int variant;
    public final LoginActivityLauncher launcher;

    /**
     * The variant is not range-checked: any value other than 0 to 5 falls to the default branch
     * and expects a LoginResult.
     */
    public ScopedResultCallback(LoginActivityLauncher loginActivityLauncher, int variant) {
        this.variant = variant;
        this.launcher = loginActivityLauncher;
    }

    @Override // result.ResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                // The launcher field is checked at delivery time, not in the constructor, so a
                // null launcher fails only when a result arrives.
                Intrinsics.checkNotNullParameter(this.launcher, "this$0");
                Checks.launch(this.launcher.lifecycleOwner, null, new SetFirstFlagJob(this.launcher.passportResults, null, bool), 3);
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.launcher, "this$0");
                Checks.launch(this.launcher.lifecycleOwner, null, new SetSecondFlagJob(this.launcher.loginResults, null, bool2), 3);
                return;
            case 2:
                ActionResult actionResult = (ActionResult) obj;
                Intrinsics.checkNotNullParameter(this.launcher, "this$0");
                Checks.launch(this.launcher.lifecycleOwner, null, new SetCredentialJob(this.launcher.cancelResults, null, actionResult), 3);
                return;
            case 3:
                AuthorizationUrlParams authorizationUrlParams = (AuthorizationUrlParams) obj;
                Intrinsics.checkNotNullParameter(this.launcher, "this$0");
                // Variants 3 and 4 both take AuthorizationUrlParams and feed logoutResults,
                // differing only in the job type that performs the update.
                Checks.launch(this.launcher.lifecycleOwner, null, new SetLoginResultJob(this.launcher.logoutResults, null, authorizationUrlParams), 3);
                return;
            case 4:
                AuthorizationUrlParams authorizationUrlParams2 = (AuthorizationUrlParams) obj;
                Intrinsics.checkNotNullParameter(this.launcher, "this$0");
                Checks.launch(this.launcher.lifecycleOwner, null, new SetLoginResultAltJob(this.launcher.logoutResults, null, authorizationUrlParams2), 3);
                return;
            case 5:
                Credentials credentials = (Credentials) obj;
                Intrinsics.checkNotNullParameter(this.launcher, "this$0");
                Checks.launch(this.launcher.lifecycleOwner, null, new CredentialManagerJob(this.launcher.authResults, null, credentials), 3);
                return;
            // This branch is reached for variant 6 and any other unmatched value, and a result of
            // the wrong type throws ClassCastException.
            default:
                LoginResult loginResult = (LoginResult) obj;
                Intrinsics.checkNotNullParameter(this.launcher, "this$0");
                Checks.launch(this.launcher.lifecycleOwner, null, new SetUserInfoJob(this.launcher.errorResults, null, loginResult), 3);
                return;
        }
    }
}
