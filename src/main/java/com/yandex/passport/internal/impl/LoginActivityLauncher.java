/*
 * Registers the passport activity-result contracts on one PlatformActivity, each paired with a
 * callback, and creates the MutableSharedFlows those results travel through. Every flow has replay
 * 1, no extra buffer and SUSPEND overflow, so a collector that subscribes after a result was
 * emitted still gets the latest one. Seven flows are public fields; the rest are locals handed
 * only to callbacks or to AutoLoginLaunchers. Each callback also receives this launcher, which is
 * how callbacks without a flow argument reach shared state. All registrations happen in the
 * constructor, so the launcher must be created while the activity still accepts them.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.dispatch2.ResultParser;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.launch.ContractsLauncherContract;
import app.result.ActivityContract;
import kotlinx.coroutines.CoroutineScope;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.autologin.AutoLoginLaunchers;
import com.yandex.passport.internal.autologin.PassportActivityContract;

/**
 * Связывает запускаемые активити с обратными результатами.
 */
public final class LoginActivityLauncher {

    /**
     * Kept from the LifecycleCoroutineScope argument, so coroutines launched in it are tied to the
     * activity's lifecycle.
     */
    public final CoroutineScope lifecycleOwner;

    public final MutableSharedFlow loginResults;

    public final MutableSharedFlow cancelResults;

    public final MutableSharedFlow logoutResults;

    public final MutableSharedFlow errorResults;

    public final MutableSharedFlow authResults;

    public final MutableSharedFlow pinResults;

    /** The yes/no answer of the kind-6 screen (ScopedResultCallback variant 0). */
    public final MutableSharedFlow passportResults;

    public LoginActivityLauncher(
            IntentFactoryHolder contracts,
            BaseIntentImpl intentFactory,
            PlatformActivity activity,
            LifecycleCoroutineScope lifecycleOwner,
            PassportApiImpl limitedApi,
            BaseApiImpl passportApi,
            Context context) {

        this.lifecycleOwner = lifecycleOwner;

        // Local flows, reachable only through the callback or object each is passed to below.
        MutableSharedFlow modeTwoResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow modeNineResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow modeThreeResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow modeOneResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow modeFourResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow sharedResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow modeNineSharedResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow autoLoginResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow uidResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // These public flows go to no callback here; code holding the launcher, including every
        // callback given this, reaches them through the fields.
        loginResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        cancelResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow challengeResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow modeFiveResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow modeFiveSharedResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        logoutResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        errorResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        authResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        pinResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        passportResults = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

        PassportIntentFactory passportIntentFactory = contracts.intentFactory;
        // Contracts 2, 4, 1 and 3 share sharedResults as the first flow of their
        // TransformingResultCallback, each with its own second flow and variant 0, 2, 3 or 4;
        // contracts 9 and 5 get first flows of their own.
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 2),
                new TransformingResultCallback(sharedResults, this, modeTwoResults, 0));
        // Receives both API objects, the intent factory, activity, scope and autoLoginResults; the
        // instance is not kept in a field.
        new AutoLoginLaunchers(context, this, limitedApi, passportApi, intentFactory, activity,
                lifecycleOwner, autoLoginResults);
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 9),
                new TransformingResultCallback(modeNineSharedResults, this, modeNineResults, 1));
        ResultParser uidParser = new ResultParser("passport-uid", 2);
        // Login-kind contract: a successful intent is parsed by the passport-uid ResultParser, and
        // ResultFlowCallback routes the Result to uidResults.
        activity.registerForActivityResult(new ActivityResultContractImpl(uidParser, passportIntentFactory),
                new ResultFlowCallback(uidResults, this));
        // ScopedResultCallback variants 0 to 6 get no flow argument, only the launcher.
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 6),
                new ScopedResultCallback(this, 0));
        // Built from the IntentFactoryHolder itself rather than from its factory.
        activity.registerForActivityResult(new ContractsLauncherContract(contracts),
                new ScopedResultCallback(this, 1));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 4),
                new TransformingResultCallback(sharedResults, this, modeFourResults, 2));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 1),
                new TransformingResultCallback(sharedResults, this, modeOneResults, 3));
        // Challenge-kind contract, whose parsed Result goes to challengeResults.
        activity.registerForActivityResult(new ActivityResultContractImpl(passportIntentFactory, contracts),
                new ResultFlowCallback(challengeResults, this));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 3),
                new TransformingResultCallback(sharedResults, this, modeThreeResults, 4));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 5),
                new TransformingResultCallback(modeFiveSharedResults, this, modeFiveResults, 5));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 11),
                new ScopedResultCallback(this, 2));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 7),
                new ScopedResultCallback(this, 3));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 8),
                new ScopedResultCallback(this, 4));
        // The only registration here that uses neither a passport contract class nor the intent
        // factory.
        activity.registerForActivityResult(new ActivityContract(2),
                new ScopedResultCallback(this, 5));
        activity.registerForActivityResult(new PassportActivityContract(passportIntentFactory, 10),
                new ScopedResultCallback(this, 6));
    }
}
