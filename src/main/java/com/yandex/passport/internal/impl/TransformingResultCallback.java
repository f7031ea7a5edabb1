/*
 * Receives an activity result and, according to the integer kind fixed at construction, builds one
 * of six pairs of objects from it, each getting the result, null and one of the two shared flows,
 * and passes both to D5.b_2.N with the lifecycle owner of the given LoginActivityLauncher. Besides
 * the four constructor values the callback holds no state, and every branch logs first and then
 * makes its two calls in the same order.
 */
package com.yandex.passport.internal.impl;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TransformingResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: values 0 to 4 have their own pair, and any other
     * value, negatives included, takes the default pair.
     */
    public final int kind;
    public final MutableSharedFlow firstLauncher;
    /**
     * Only its lifecycleOwner is read, once for each of the two calls made per result.
     */
    public final LoginActivityLauncher scope;
    public final MutableSharedFlow secondLauncher;

    public TransformingResultCallback(MutableSharedFlow firstLauncher, LoginActivityLauncher scope, MutableSharedFlow secondLauncher, int kind) {
        this.kind = kind;
        this.firstLauncher = firstLauncher;
        this.scope = scope;
        this.secondLauncher = secondLauncher;
    }

    // Every kind logs the result and hands it to its own pair of coroutines.
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The check comes first so the log message is only concatenated when logging is
                // enabled; a null result still prints, as the word null.
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Activity result " + obj, 8);
                }
                // The first object always gets firstLauncher and the second always gets
                // secondLauncher, and every branch keeps that pairing.
                D5.b_2.N(this.scope.lifecycleOwner, null, new AccountArgumentCodec(obj, null, this.firstLauncher), 3);
                D5.b_2.N(this.scope.lifecycleOwner, null, new PasswordSuccess(obj, null, this.secondLauncher), 3);
                return;
            case 1:
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Activity result " + obj, 8);
                }
                D5.b_2.N(this.scope.lifecycleOwner, null, new Uid(obj, null, this.firstLauncher), 3);
                D5.b_2.N(this.scope.lifecycleOwner, null, new SendContinuation(obj, null, this.secondLauncher), 3);
                return;
            case 2:
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Activity result " + obj, 8);
                }
                D5.b_2.N(this.scope.lifecycleOwner, null, new AuthRequest(obj, null, this.firstLauncher), 3);
                D5.b_2.N(this.scope.lifecycleOwner, null, new AuthContinuation(obj, null, this.secondLauncher), 3);
                return;
            case 3:
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Activity result " + obj, 8);
                }
                D5.b_2.N(this.scope.lifecycleOwner, null, new ChallengeViewModel(obj, null, this.firstLauncher), 3);
                D5.b_2.N(this.scope.lifecycleOwner, null, new LoginRouterUi(obj, null, this.secondLauncher), 3);
                return;
            case 4:
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Activity result " + obj, 8);
                }
                D5.b_2.N(this.scope.lifecycleOwner, null, new ByMasterToken(obj, null, this.firstLauncher), 3);
                D5.b_2.N(this.scope.lifecycleOwner, null, new ErrorResult(obj, null, this.secondLauncher), 3);
                return;
            default:
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Activity result " + obj, 8);
                }
                D5.b_2.N(this.scope.lifecycleOwner, null, new CredentialsArgumentCodec2(obj, null, this.firstLauncher), 3);
                D5.b_2.N(this.scope.lifecycleOwner, null, new AuthorizeByXTokenRequest(obj, null, this.secondLauncher), 3);
                return;
        }
    }
}
