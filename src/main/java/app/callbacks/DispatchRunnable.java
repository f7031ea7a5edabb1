/*
 * Runs one of many unrelated UI, work and login actions against a single target object, chosen by
 * an integer kind fixed at construction. Each case casts the target to the type that case expects,
 * so the kind and target must be paired correctly by whoever builds the instance. Kind 10 creates
 * a second instance with kind 11, so that finishing the worker's future cancels the
 * constraint-tracking job. Most cases act once and return, but kind 27 loops through
 * authentication steps and kind 24 throws on the running thread.
 */
package app.callbacks;

import app.work.WorkFailure;
import app.work.WorkLogger;
import app.work.WorkRetry;
import app.work.WorkerDelegate;
import app.work.WorkerFactory;

import app.lambda.BankScreenViewModel;

import app.util.CommonUtilsKt;
import app.util2.ExecutorDispatcher;
import kotlinx.coroutines.Job;
import app.util2.TaskDeferred;

import app.result.BaseFragment;
import app.result.FragmentTransitions;
import app.result.SavedStateController;

import app.passport.bridge.SwitchCallback;

import app.tasks.PolicyExecutor;
import app.tasks.TaskRunnable;

import app.bouncer.ConstraintHelper;
import app.bouncer.ListenerRegistry;

import app.connection.SettleRunnable;

import app.ui.widget.DropdownEndIconDelegate;
import app.ui.widget.PasswordToggleEndIconDelegate;

import app.jsbridge2.AppUtils;

import loading.DefaultResultState;
import loading.OverlayController;
import loading.ResultState;

import app.webview2.WebViewController;
import app.webview2.WebViewSession;

import plainviews.PlainViewsController;

import app.lottie.LottieListener;
import app.lottie.LottieResult;
import app.lottie.LottieTask;
import app.lottieutils.LottieLogger;

import app.futures.FutureCancellation;
import app.futures.ResultFuture;
import app.futures.SettableResultFuture;

import app.workdb.ClientSettings;
import app.workdb.WorkSpec;
import app.trackers.Trackers;
import app.workers.ConstraintTrackingTags;

import app.database.ObservedTableStates;
import app.database.TableInvalidationTracker;

import app.runnables.PairRunnable;
import app.drag.SettleHelper;
import app.tracking.ActivityTracker;
import app.events.EventSubscriber;
import app.sources.EventSource;
import app.sheets.SheetStateListener;
import kotlin.Pair;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.view.MenuHost;
import androidx.lifecycle.X_2;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import app.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.drag.SideSheetBehavior;
import com.yandex.go.platform.ui.components.LottieSplashView;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.SocialBrowserEvent;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.core.announcing.PackageRemovedReceiver;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.social.GoogleNativeSocialAuthActivity;
import com.yandex.passport.internal.ui.authsdk.AuthSdkAction;
import com.yandex.passport.internal.ui.authsdk.AuthSdkViewModel;
import com.yandex.passport.internal.ui.authsdk.AuthStep;
import com.yandex.passport.internal.ui.base.BaseBottomSheet;
import com.yandex.passport.internal.ui.browser.SocialBrowserActivity;
import com.yandex.passport.legacy.LegacyLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 3 and 15, and any value above 28, have no case of their own and reach the default
     * branch, which expects a SocialBrowserActivity.
     */
    public final int kind;
    /**
     * Cast inside run() to the type the kind requires, so a mismatched target fails with
     * ClassCastException only when the runnable executes.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MenuHost) this.target).invalidateMenu();
                return;
            case 1:
                // Runs the stored runnable and then clears it, so a second dispatch finds null and
                // does nothing.
                BundleEntityReader bundleEntityReader = (BundleEntityReader) this.target;
                Runnable runnable = bundleEntityReader.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    bundleEntityReader.pendingRunnable = null;
                    return;
                }
                return;
            case 2:
                GlobalRouterViewModel.reset((GlobalRouterViewModel) this.target);
                return;
            case 4:
                Activity activity = (Activity) this.target;
                int activityCompatState = androidx.core.app.d_2.b;
                // A finishing activity is left alone and not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 on, the platform recreate is used directly, with no reflection.
                if (sdkInt >= 28) {
                    Class recreatorClass = androidx.core.app.f_2.a;
                    activity.recreate();
                    return;
                }
                Class recreatorClass = androidx.core.app.f_2.a;
                // On API 26 and 27 the reflective method is required. Other levels below 28 only
                // need one of the other two reflective handles to be present.
                boolean needsReflectiveCall = sdkInt == 26 || sdkInt == 27;
                Method method = androidx.core.app.f_2.f;
                if ((!needsReflectiveCall || method != null)
                        && (androidx.core.app.f_2.e != null || androidx.core.app.f_2.d != null)) {
                    try {
                        // Both values are read reflectively from the activity. If either is null,
                        // control falls through to the plain recreate at the end.
                        Object token = androidx.core.app.f_2.c.get(activity);
                        if (token != null) {
                            Object activityThread = androidx.core.app.f_2.b.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                androidx.core.app.e_2 callbacks = new androidx.core.app.e_2(activity);
                                // The callbacks are registered before the restart so they observe
                                // the activity being relaunched.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = androidx.core.app.f_2.g;
                                handler.post(new PairRunnable(callbacks, token, 2));
                                try {
                                    // On 26 and 27 the stored method is invoked with the token and
                                    // fixed placeholder arguments. Other levels recreate inside
                                    // the same try.
                                    if (sdkInt != 26 && sdkInt != 27) {
                                        activity.recreate();
                                    } else {
                                        method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null,
                                                Boolean.FALSE, Boolean.FALSE);
                                    }
                                } finally {
                                    // Posting from finally queues the cleanup even if the restart
                                    // throws. The exception then reaches the outer catch, and the
                                    // activity is recreated a second time by the fallback below.
                                    handler.post(new PairRunnable(application, callbacks, 3));
                                }
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Falls back to a plain recreate when the reflective path is unavailable or fails.
                activity.recreate();
                return;
            case 5:
                ArrayList arrayList = (ArrayList) this.target;
                CommonUtilsKt.checkParameterNotNull(arrayList, "$transitioningViews");
                FragmentTransitions.beginTransition(4, arrayList);
                return;
            case 6:
                BaseFragment fragment = (BaseFragment) this.target;
                SavedStateController stateController = fragment.stateController;
                Bundle savedState = fragment.savedState;
                // Restores the saved bundle into the registry, then drops it so a later dispatch
                // cannot restore stale state again.
                stateController.registry.restore(savedState);
                fragment.savedState = null;
                return;
            case 7:
                X_2 lifecycleOwner = (X_2) this.target;
                X_2 ownerInstance = X_2.i;
                CommonUtilsKt.checkParameterNotNull(lifecycleOwner, "this$0");
                // Pause is flagged whenever b is zero. ON_STOP is sent only once a pause has been
                // flagged, either in this run or an earlier one, and a is also zero.
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true;
                    lifecycleOwner.f.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    lifecycleOwner.f.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.d = true;
                }
                return;
            case 8:
                TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) this.target;
                // Locks syncLock first and then observedTables. Every table is marked unobserved
                // and a resync is requested, so the next sync rebuilds observation from scratch.
                synchronized (invalidationTracker.syncLock) {
                    invalidationTracker.initialized = false;
                    ObservedTableStates observedTables = invalidationTracker.observedTables;
                    synchronized (observedTables) {
                        Arrays.fill(observedTables.states, false);
                        observedTables.needsSync = true;
                    }
                }
                return;
            case 9:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                CommonUtilsKt.checkParameterNotNull(coroutineWorker, "this$0");
                // Propagates cancellation from the worker's future to its coroutine job. If the
                // future is not cancelled, nothing happens.
                if (coroutineWorker.getFuture$work_runtime_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_release().cancel(null);
                    return;
                }
                return;
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                CommonUtilsKt.checkParameterNotNull(constraintTrackingWorker, "this$0");
                // A future that was already cancelled ends the work here, before any delegate is
                // created.
                if (constraintTrackingWorker.h.value instanceof FutureCancellation) {
                    return;
                }
                Object classNameArgument = constraintTrackingWorker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String workerClassName = null;
                if (classNameArgument instanceof String) {
                    workerClassName = (String) classNameArgument;
                }
                WorkLogger workLogger = WorkLogger.get();
                CommonUtilsKt.checkNotNullConcat(workLogger, "get()");
                // A missing or empty class-name argument fails the work without consulting the
                // factory.
                if (workerClassName == null || workerClassName.length() == 0) {
                    workLogger.log(ConstraintTrackingTags.TAG, "No worker to delegate to.");
                    SettableResultFuture noWorkerFuture = constraintTrackingWorker.h;
                    CommonUtilsKt.checkNotNullConcat(noWorkerFuture, "future");
                    noWorkerFuture.complete(new WorkFailure());
                    return;
                }
                WorkerFactory workerFactory = constraintTrackingWorker.b.f;
                Context context = constraintTrackingWorker.a;
                WorkerParameters workerParameters = constraintTrackingWorker.e;
                workerFactory.getClass();
                WorkerDelegate createWorker = WorkerFactory.createWorker(context, workerClassName, workerParameters);
                constraintTrackingWorker.i = createWorker;
                // The created delegate is stored on the worker before the null check. A null
                // delegate fails the work.
                if (createWorker == null) {
                    String noDelegateTag = ConstraintTrackingTags.TAG;
                    SettableResultFuture noDelegateFuture = constraintTrackingWorker.h;
                    CommonUtilsKt.checkNotNullConcat(noDelegateFuture, "future");
                    noDelegateFuture.complete(new WorkFailure());
                    return;
                }
                BankScreenViewModel workManager = BankScreenViewModel.getInstance(constraintTrackingWorker.a);
                ClientSettings workSpecDao = workManager.database.getDao();
                String uuid = constraintTrackingWorker.b.a.toString();
                CommonUtilsKt.checkNotNullConcat(uuid, "id.toString()");
                WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                // The work spec is looked up by the worker's id, and a spec that is no longer
                // stored fails the work.
                if (workSpec == null) {
                    SettableResultFuture missingSpecFuture = constraintTrackingWorker.h;
                    CommonUtilsKt.checkNotNullConcat(missingSpecFuture, "future");
                    String missingSpecTag = ConstraintTrackingTags.TAG;
                    missingSpecFuture.complete(new WorkFailure());
                    return;
                }
                Trackers trackers = workManager.trackers;
                CommonUtilsKt.checkNotNullConcat(trackers, "workManagerImpl.trackers");
                ListenerRegistry listenerRegistry = new ListenerRegistry(trackers);
                ExecutorDispatcher executorDispatcher = workManager.workTask.dispatcher;
                CommonUtilsKt.checkNotNullConcat(executorDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                TaskDeferred startTracking = ConstraintHelper.startTracking(listenerRegistry, workSpec, executorDispatcher, constraintTrackingWorker);
                ResultFuture trackedFuture = constraintTrackingWorker.h;
                // When the worker's future completes for any reason, the kind-11 runnable cancels
                // the constraint-tracking job started just above.
                trackedFuture.addListener(new PolicyExecutor(1), new DispatchRunnable(11, startTracking));
                // If the spec's constraints do not allow running now, the work completes as a
                // retry and the delegate is never started.
                if (!listenerRegistry.canRun(workSpec)) {
                    String retryTag = ConstraintTrackingTags.TAG;
                    SettableResultFuture retryFuture = constraintTrackingWorker.h;
                    CommonUtilsKt.checkNotNullConcat(retryFuture, "future");
                    retryFuture.complete(new WorkRetry());
                    return;
                }
                String startTag = ConstraintTrackingTags.TAG;
                try {
                    WorkerDelegate workerDelegate = constraintTrackingWorker.i;
                    CommonUtilsKt.checkNotNullValue(workerDelegate);
                    ResultFuture startWork = workerDelegate.startWork();
                    CommonUtilsKt.checkNotNullConcat(startWork, "delegate!!.startWork()");
                    TaskRunnable completionRunnable = new TaskRunnable(constraintTrackingWorker, 13, startWork);
                    // The delegate's result is passed on through a TaskRunnable of kind 13, run on
                    // the worker's executor, once the delegate's future completes.
                    startWork.addListener(constraintTrackingWorker.b.d, completionRunnable);
                    return;
                } catch (Throwable th) {
                    String errorTag = ConstraintTrackingTags.TAG;
                    // A start failure is judged under the worker's lock. When flag g is set the
                    // outcome is a retry; otherwise it is a failure.
                    synchronized (constraintTrackingWorker.f) {
                        if (constraintTrackingWorker.g) {
                            SettableResultFuture stoppedFuture = constraintTrackingWorker.h;
                            CommonUtilsKt.checkNotNullConcat(stoppedFuture, "future");
                            stoppedFuture.complete(new WorkRetry());
                            return;
                        }
                        SettableResultFuture failedFuture = constraintTrackingWorker.h;
                        CommonUtilsKt.checkNotNullConcat(failedFuture, "future");
                        failedFuture.complete(new WorkFailure());
                        return;
                    }
                }
            case 11:
                Job jobHandle = (Job) this.target;
                CommonUtilsKt.checkParameterNotNull(jobHandle, "$job");
                // Cancels the job that kind 10 passed in as the target.
                jobHandle.cancel(null);
                return;
            case 12:
                LottieTask lottieTask = (LottieTask) this.target;
                LottieResult lottieResult = lottieTask.result;
                // Nothing is delivered until the task has a result.
                if (lottieResult == null) {
                    return;
                }
                Object resultValue = lottieResult.value;
                if (resultValue != null) {
                    synchronized (lottieTask) {
                        LinkedHashSet successListeners = lottieTask.successListeners;
                        // Listeners are called with the lock on the task held. Iterating a copy
                        // means a listener that adds or removes listeners does not disturb the
                        // loop.
                        for (Iterator iterator = new ArrayList<>(successListeners).iterator(); iterator.hasNext();) {
                            LottieListener lottieListener = (LottieListener) iterator.next();
                            lottieListener.onResult(resultValue);
                        }
                    }
                    return;
                }
                Throwable exception = lottieResult.exception;
                synchronized (lottieTask) {
                    LinkedHashSet failureListeners = lottieTask.failureListeners;
                    ArrayList failureList = new ArrayList<>(failureListeners);
                    // A failure with no failure listeners is logged as a warning rather than
                    // thrown.
                    if (failureList.isEmpty()) {
                        LottieLogger.warning("Lottie encountered an error but no failure listener was added:", exception);
                    } else {
                        Iterator failureIterator = failureList.iterator();
                        while (failureIterator.hasNext()) {
                            ((LottieListener) failureIterator.next()).onResult(exception);
                        }
                    }
                }
                return;
            case 13:
                PlainViewsController plainViewsController = (PlainViewsController) this.target;
                CommonUtilsKt.checkParameterNotNull(plainViewsController, "this$0");
                plainViewsController.update();
                return;
            case 14:
                EventSubscriber eventSubscriber = (EventSubscriber) this.target;
                eventSubscriber.getClass();
                // Subscribes a new SwitchCallback of kind 4 that wraps this subscriber to the
                // subscriber's source.
                SwitchCallback switchCallback = new SwitchCallback(4, eventSubscriber);
                ((EventSource) eventSubscriber.source).subscribe(switchCallback);
                return;
            case 16:
                SettleRunnable settleRunnable = (SettleRunnable) this.target;
                // The pending flag is cleared first, so a new settle request can be scheduled
                // while this one runs.
                settleRunnable.pending = false;
                SettleHelper settleHelper = ((SideSheetBehavior) settleRunnable.behavior).i;
                // While the drag helper is still settling, the settle is re-requested toward the
                // same target state.
                if (settleHelper != null && settleHelper.isSettling()) {
                    settleRunnable.settleTo(settleRunnable.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                // Otherwise the target state is applied through r() only when field h equals 2.
                // Any other value leaves the sheet unchanged.
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(settleRunnable.targetState);
                    return;
                }
                return;
            case 17:
                ((PasswordToggleEndIconDelegate) this.target).animateEndIcon(true);
                return;
            case 18:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.target;
                // The state is updated from the live popup visibility, and that value is recorded
                // so the next change can be compared against it.
                boolean isPopupShowing = dropdownEndIconDelegate.input.isPopupShowing();
                dropdownEndIconDelegate.updateState(isPopupShowing);
                dropdownEndIconDelegate.lastPopupShowing = isPopupShowing;
                return;
            case 19:
                ActivityTracker activityTracker = (ActivityTracker) this.target;
                Object trackerLock = ActivityTracker.LOCK;
                activityTracker.setActive(false);
                return;
            case 20:
                LottieSplashView lottieSplashView = (LottieSplashView) this.target;
                int splashMode = LottieSplashView.DEFAULT_MODE;
                CommonUtilsKt.checkParameterNotNull(lottieSplashView, "this$0");
                lottieSplashView.onFinished.invoke();
                return;
            case 21:
                OverlayController overlayController = (OverlayController) this.target;
                CommonUtilsKt.checkParameterNotNull(overlayController, "this$0");
                // Fades in the overlay view, passing 200L to fadeIn, as case 22 does for the
                // result root view.
                AppUtils.fadeIn(overlayController.getOverlayView(), 200L);
                return;
            case 22:
                ResultState resultState = (DefaultResultState) this.target;
                CommonUtilsKt.checkParameterNotNull(resultState, "this$0");
                AppUtils.fadeIn((View) resultState.deps.rootView, 200L);
                return;
            case 23:
                WebViewController webViewController = (WebViewController) this.target;
                CommonUtilsKt.checkParameterNotNull(webViewController, "this$0");
                WebViewSession webViewSession = webViewController.sessionManager.session;
                WebView webView = webViewSession.webView;
                String url = webView.getUrl();
                // A WebView that has no URL yet, either null or empty, loads the session's start
                // URL. Otherwise the current page is reloaded.
                if (url == null || url.length() == 0) {
                    webView.loadUrl(webViewSession.startUrl);
                    return;
                } else {
                    webView.reload();
                    return;
                }
            case 24:
                RuntimeException runtimeException = (RuntimeException) this.target;
                CommonUtilsKt.checkParameterNotNull(runtimeException, "$exception");
                // Rethrows the captured exception on whichever thread runs this runnable, for
                // example a handler's thread.
                throw runtimeException;
            case 25:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                int receiverCode = PackageRemovedReceiver.DEFAULT_CODE;
                try {
                    // If the backup step throws, the tracker is not cleared. The exception is
                    // logged and not propagated.
                    PassportDiHolder.get().getAccountsBackuper().handlePackageRemoved("android.intent.action.PACKAGE_FULLY_REMOVED");
                    PassportDiHolder.get().getAccountTracker().clear();
                    return;
                } catch (Exception e) {
                    LegacyLogger.error(e);
                    return;
                } finally {
                    // The broadcast's pending result is finished on every path, including the
                    // error path.
                    pendingResult.finish();
                }
            case 26:
                GoogleNativeSocialAuthActivity googleNativeSocialAuthActivity = (GoogleNativeSocialAuthActivity) this.target;
                Scope scope = GoogleNativeSocialAuthActivity.DEFAULT_SCOPE;
                googleNativeSocialAuthActivity.startSignIn();
                return;
            case 27:
                AuthSdkViewModel authSdkViewModel = (AuthSdkViewModel) this.target;
                // Steps run synchronously on the calling thread. Each pass posts an action with
                // the current step's account, then executes the step. The loop stops when a step
                // returns null.
                while (true) {
                    ParcelableAccount account = authSdkViewModel.step.getAccount();
                    authSdkViewModel.events.post(new AuthSdkAction(0, account));
                    AuthStep nextStep = authSdkViewModel.step.execute(authSdkViewModel);
                    if (nextStep == null) {
                        return;
                    }
                    authSdkViewModel.step = nextStep;
                }
            case 28:
                BaseBottomSheet baseBottomSheet = (BaseBottomSheet) this.target;
                int sheetState = BaseBottomSheet.DEFAULT_STATE;
                CommonUtilsKt.checkParameterNotNull(baseBottomSheet, "this$0");
                BottomSheetBehavior behavior = null;
                Dialog viewHostActivity = baseBottomSheet.getDialog();
                // Without a dialog no behavior is found, and the sheet is neither expanded nor
                // given a callback.
                if (viewHostActivity != null) {
                    FrameLayout layout = (FrameLayout) viewHostActivity.findViewById(2131362063);
                    CommonUtilsKt.checkNotNullValue(layout);
                    behavior = BottomSheetBehavior.from(layout);
                }
                if (behavior != null) {
                    // 3 is BottomSheetBehavior.STATE_EXPANDED.
                    behavior.setState(3);
                    SheetStateListener sheetStateListener = new SheetStateListener(2, baseBottomSheet);
                    behavior.setBottomSheetCallback(sheetStateListener);
                    return;
                }
                return;
            default:
                // Reports the cancellation with the activity's task id as the only parameter, then
                // finishes with result code 0, which is Activity.RESULT_CANCELED.
                Pair[] pairs = new Pair[1];
                SocialBrowserActivity socialBrowserActivity = (SocialBrowserActivity) this.target;
                SocialBrowserReporter socialBrowserReporter = socialBrowserActivity.reporter;
                socialBrowserReporter.getClass();
                SocialBrowserEvent event = SocialBrowserEvent.CANCELLED;
                String taskId = String.valueOf(socialBrowserActivity.getTaskId());
                pairs[0] = new Pair("task_id", taskId);
                socialBrowserReporter.report(event, pairs);
                socialBrowserActivity.setResult(0);
                socialBrowserActivity.finish();
                return;
        }
    }
}
