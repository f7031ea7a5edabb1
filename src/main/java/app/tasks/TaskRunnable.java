/*
 * Bundles many small deferred actions into one Runnable type. Each instance stores an integer kind
 * and two captured objects, and run() casts them back to the types that kind expects and performs
 * that one action. The actions include running a command and then advancing a serial executor,
 * completing or cancelling futures, notifying listeners, managing web views, driving login and
 * mail-authentication interactions, routing deep links, announcing accounts to other apps, and
 * finishing broadcast results. Instances share no state with each other. The creator must pair
 * each kind with a target and payload of the matching types, or run() fails with a
 * ClassCastException.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;
import app.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.yandex.go.platform.js_api.JsNativeApi;
import com.yandex.passport.api.AccountType;
import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.flags.Flag;
import com.yandex.passport.internal.flags.Flags2;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.interaction.AccountsInteraction;
import com.yandex.passport.internal.interaction.DomikAuthInteraction;
import com.yandex.passport.internal.interaction.DomikLoginInteraction;
import com.yandex.passport.internal.interaction.GimapAuthInteraction;
import com.yandex.passport.internal.links.LinkAction;
import com.yandex.passport.internal.links.LinkEvent;
import com.yandex.passport.internal.links.LinkInteractionCallback;
import com.yandex.passport.internal.links.OpenBrowserCoroutine;
import com.yandex.passport.internal.links.PayLinkViewModel;
import com.yandex.passport.internal.links.ResolveLinkCoroutine;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsSender;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.push.NotificationDismissedReceiver;
import com.yandex.passport.internal.report.NotificationDismiss;
import com.yandex.passport.internal.report.reporters.UserEventReporter;
import com.yandex.passport.internal.sso.SsoAccountResult;
import com.yandex.passport.internal.sso.SsoGroup;
import com.yandex.passport.internal.sso.announcing.AnnouncingType;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncingReceiver;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.DomikFunctionWrapper;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.ScrollableDomikFragment;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthUtils;
import com.yandex.passport.internal.ui.social.gimap.AuthResult;
import com.yandex.passport.internal.ui.social.gimap.BaseGimapFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapErrorDetails;
import com.yandex.passport.internal.ui.social.gimap.GimapException;
import com.yandex.passport.internal.ui.social.gimap.GimapHost;
import com.yandex.passport.internal.ui.social.gimap.GimapRequest;
import com.yandex.passport.internal.ui.social.gimap.GimapTrackBuilder;
import com.yandex.passport.internal.ui.social.gimap.HexCodec;

import androidx.collection.ArrayMap;
import app.components.CollectingProvider;
import app.components.SingleProvider;
import app.dispatch2.ObserverKey;
import app.dispatch2.ObserverRegistry;
import app.dispatch2.ObserverWrapper;
import app.dispatch2.TableNotifier;
import app.dispatch2.TrackerConstants;
import app.errors.UnknownOrdinalException;
import app.flow.Listener;
import app.fonts.FontCallback;
import app.futures.Cancelled;
import app.futures.Completer;
import okhttp3.Cookie;
import app.iteration.ObserverIterator;
import app.lambda.PendingCall;
import app.lambda.Token;
import app.lambda.TokenHandler;
import app.logging.DefaultLoggers;
import app.logtags.LogTags;
import app.notify.Notifier;
import app.providers.ProvidedValue;
import app.result.StateChange;
import app.result.TransitionInfo;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy;
import androidx.fragment.app.strictmode.Violation;
import app.tokens.TokenHolder;
import app.util.CommonUtilsKt;
import app.util.Checks;
import app.view.ViewSubscriber;
import app.webview2.WebViewManager;
import app.webview2.WebViewSession;
import app.work.Failure;
import app.workers.FutureHolder;
import app.cookies.CookieJarImpl;
import executor.ExecutableFuture;
import util.pool.PeriodMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;

/**
 * Runnable shared by many deferred actions; {@code kind} selects the action,
 * {@code target} and {@code payload} are its captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). It is final, so an instance always performs the same action.
     * Any value without its own case, negatives included, reaches the default branch, which
     * expects a scroll fragment and a text view.
     */
    public final int kind;
    /**
     * Second captured value. Its runtime type must match what the chosen kind casts it to. Most
     * branches treat it as the argument of the action.
     */
    public final Object payload;
    /**
     * First captured value, usually the object whose method the action calls. As with payload, its
     * type must match the selected kind.
     */
    public final Object target;

    /**
     * Fixes kind 8. Running the instance then calls the command and afterwards
     * executor.scheduleNext(), including when the command throws.
     */
    public TaskRunnable(SerialExecutor executor, Runnable command) {
        kind = 8;
        payload = command;
        target = executor;
    }

    /**
     * Parameters arrive as target, kind, payload, which is not the order the fields are declared
     * in. Callers must pass the receiver first.
     */
    public TaskRunnable(Object targetValue, int kindValue, Object payloadValue) {
        kind = kindValue;
        target = targetValue;
        payload = payloadValue;
    }

    @Override
    public final void run() {
        // Each case below begins by casting target and payload. A wrong pairing fails at that
        // cast, before any side effect of the action.
        switch (kind) {
            case 0 -> {
                // Same work as kind 8 but without the named null checks. Here executor.getClass()
                // serves as the null check on the executor.
                SerialExecutor executor = (SerialExecutor) target;
                Runnable command = (Runnable) payload;
                executor.getClass();
                // The finally block makes scheduleNext() run whether the command returns or
                // throws. A failing command still hands control on, and its exception still
                // propagates to the caller of run().
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            // Hands the loaded typeface to the callback on whatever thread this runnable is posted
            // to.
            case 1 -> ((FontCallback) target).onTypefaceLoaded((Typeface) payload);
            case 2 -> {
                // Marks the transition as complete. The operation is only used for the
                // verbose-level log check that follows.
                OperationEffect transitionInfo = (TransitionInfo) target;
                StateChange operation = (StateChange) payload;
                CommonUtilsKt.checkParameterNotNull(transitionInfo, "$transitionInfo");
                CommonUtilsKt.checkParameterNotNull(operation, "$operation");
                transitionInfo.completeSignal();
                // Level 2 is Log.VERBOSE, so toString() is only evaluated when FragmentManager
                // verbose logging is on.
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString();
                }
            }
            case 4 -> {
                // target carries the location text that is appended to the log message. payload is
                // the violation being punished.
                String message = (String) target;
                Violation violation = (Violation) payload;
                Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                CommonUtilsKt.checkParameterNotNull(violation, "$violation");
                // Logs at error level before throwing, so the report reaches the log even though
                // the throw ends the current task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in "
                        + message, violation);
                // Violation is a RuntimeException, so this propagates out of run(). When posted to
                // the main thread, that crashes the process, which is the intent of a death
                // penalty.
                throw violation;
            }
            case 5 -> {
                // Enqueues the captured runnable into the owner's queue and then calls owner.a().
                androidx.lifecycle.j_2 owner = (androidx.lifecycle.j_2) target;
                Runnable runnable =
                        (Runnable) payload;
                CommonUtilsKt.checkParameterNotNull(owner, "this$0");
                CommonUtilsKt.checkParameterNotNull(runnable, "$runnable");
                // offer() returns false when the queue refuses the element. That case is turned
                // into an IllegalStateException rather than being dropped silently.
                if (!((Queue) owner.d).offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                owner.a();
            }
            case 6 -> {
                // Schedules a RemoveAccountTask on the main looper after a randomised delay.
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                initializer.getClass();
                Handler handler;
                // From API 28, Handler.createAsync gives a handler whose messages are not held
                // back by synchronization barriers. Older releases fall back to a plain
                // main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999. For example, a draw of
                // 420 posts the task after 5420 ms, so the delay always lies in the range 5000 to
                // 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new RemoveAccountTask(context, 1),
                        nextInt + 5000);
            }
            case 7 -> {
                // Walks every registered observer entry under the observer map's lock, working
                // from a copy of the table names.
                TableNotifier notifier = (TableNotifier) target;
                String[] tables = (String[]) payload;
                int limit = TrackerConstants.LIMIT;
                CommonUtilsKt.checkParameterNotNull(notifier, "this$0");
                CommonUtilsKt.checkParameterNotNull(tables, "$tables");
                ObserverRegistry registry = notifier.registry;
                // Arrays.copyOf gives the registry its own array, so later changes to the caller's
                // array do not affect this pass.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                registry.getClass();
                CommonUtilsKt.checkParameterNotNull(tablesCopy, "tables");
                // The map's own monitor is held for the whole iteration, so registrations made
                // through the same lock cannot change the map mid-walk.
                synchronized (registry.observerMap) {
                    Iterator iterator = registry.observerMap.iterator();
                    while (true) {
                        ObserverIterator typedIterator = (ObserverIterator) iterator;
                        // The loop's only exit is this return, taken once the iterator has no more
                        // entries. This return leaves run() while still inside the synchronized
                        // block, which releases the lock.
                        if (!typedIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) typedIterator.next();
                        // Each entry is a pair of observer key and wrapper. key.getClass() below
                        // throws if a key is null.
                        CommonUtilsKt.checkNotNullConcat(entry, "(observer, wrapper)");
                        ObserverKey key = (ObserverKey) entry.getKey();
                        ObserverWrapper value = (ObserverWrapper) entry.getValue();
                        key.getClass();
                    }
                }
            }
            case 8 -> {
                // Body of the kind created by the two-argument constructor. The command runs
                // first, and the executor is told to schedule its next item afterwards.
                Runnable command = (Runnable) payload;
                SerialExecutor executor = (SerialExecutor) target;
                CommonUtilsKt.checkParameterNotNull(command, "$command");
                CommonUtilsKt.checkParameterNotNull(executor, "this$0");
                // As in kind 0, the finally block keeps scheduleNext() from being skipped when the
                // command throws.
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            case 9 -> {
                // Passes cancellation on. When the pending call's state value is a Cancelled
                // marker, the executable future is cancelled with interruption allowed. In any
                // other state this runnable does nothing.
                PendingCall pendingCall = (PendingCall) target;
                Future future = (ExecutableFuture) payload;
                if (pendingCall.state.value instanceof Cancelled) {
                    future.cancel(true);
                }
            }
            case 10 -> {
                // Forwards the token to the holder's dispatcher with code 3, after checking both
                // captured values for null.
                TokenHolder holder = (TokenHolder) target;
                Token token = (Token) payload;
                CommonUtilsKt.checkParameterNotNull(holder, "this$0");
                CommonUtilsKt.checkParameterNotNull(token, "$token");
                ((TokenHandler) holder.dispatcher).dispatch(token, 3);
            }
            case 11 -> {
                // Delivers the notifier's current event to each listener in list order. A listener
                // that throws stops delivery to the listeners after it.
                List listeners = (List) target;
                Notifier notifier = (Notifier) payload;
                CommonUtilsKt.checkParameterNotNull(listeners, "$listenersList");
                CommonUtilsKt.checkParameterNotNull(notifier, "this$0");
                // The event is read from the notifier on every iteration. A change to
                // notifier.event during delivery is seen by the listeners that come later.
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((Listener) iterator.next()).onEvent(notifier.event);
                }
            }
            case 12 -> {
                // Completes the outer future from the holder's source unless the holder's pending
                // state is already a Cancelled marker. In that case the outer future is cancelled
                // instead.
                FutureHolder holder = (FutureHolder) target;
                Completer future = (Completer) payload;
                if (!(holder.pending.value instanceof Cancelled)) {
                    // source.get() runs inside run(), so an exception it throws escapes here and
                    // the completer is left uncompleted.
                    future.complete(holder.source.get());
                } else {
                    future.cancel(true);
                }
            }
            case 13 -> {
                // Settles the worker's outer future once its inner work future is available.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                ExecutableFuture innerFuture = (ExecutableFuture) payload;
                CommonUtilsKt.checkParameterNotNull(worker, "this$0");
                CommonUtilsKt.checkParameterNotNull(innerFuture, "$innerFuture");
                // Reads g and writes h under the lock on f. When g is true the outer future h gets
                // a Failure result; otherwise h is completed with the inner future.
                synchronized (worker.f) {
                    if (worker.g) {
                        Completer future = worker.h;
                        CommonUtilsKt.checkNotNullConcat(future, "future");
                        String tag = LogTags.TAG;
                        future.setResult(new Failure());
                    } else {
                        worker.h.complete(innerFuture);
                    }
                }
            }
            case 14 -> {
                // Tells the job scheduler that the job is done. The false argument means no
                // reschedule is requested for these parameters.
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) payload;
                int jobId = params.getJobId();
                service.jobFinished(params, false);
            }
            case 15 -> {
                // Allows a value to be provided only once, then hands it over to the stored state.
                SingleProvider provider = (SingleProvider) target;
                ProvidedValue value = (ProvidedValue) payload;
                // The first call finds the UNINITIALIZED sentinel. Any later call finds a real
                // value and throws, even if it carries the same value.
                if (provider.value != SingleProvider.UNINITIALIZED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ViewSubscriber subscriber;
                // Taking the pending subscriber and publishing the value happen together under the
                // provider's lock, so other synchronized readers see either neither change or
                // both.
                synchronized (provider) {
                    subscriber = provider.pending;
                    provider.pending = null;
                    provider.value = value;
                }
                // getClass() makes a missing pending subscriber fail with a NullPointerException
                // after the value has already been stored.
                subscriber.getClass();
            }
            case 16 -> {
                // Adds a provided value to the collector under its lock.
                CollectingProvider collector = (CollectingProvider) target;
                ProvidedValue value = (ProvidedValue) payload;
                synchronized (collector) {
                    // While the values list is still null, the unresolved provider is parked in
                    // pending. Once the list exists, the value is resolved through get() right
                    // away and its result is stored.
                    if (collector.values == null) {
                        collector.pending.add(value);
                    } else {
                        collector.values.add(value.get());
                    }
                }
            }
            case 18 -> {
                // Writes one cookie through the jar's retrying setter, passing 1 as its second
                // argument.
                CookieJarImpl jar = (CookieJarImpl) target;
                Cookie cookie = (Cookie) payload;
                CommonUtilsKt.checkParameterNotNull(jar, "this$0");
                CommonUtilsKt.checkParameterNotNull(cookie, "$cookie");
                jar.setCookieWithRetry(cookie, 1);
            }
            case 19 -> {
                // Runs the script in the API's web view. The null callback means the script's
                // result is discarded.
                JsNativeApi api = (JsNativeApi) target;
                String script = (String) payload;
                CommonUtilsKt.checkParameterNotNull(api, "this$0");
                CommonUtilsKt.checkParameterNotNull(script, "$script");
                // WebView calls must be made on the thread that owns the view, which is why this
                // is wrapped in a runnable and posted.
                api.webView.evaluateJavascript(script, null);
            }
            case 20 -> {
                // Tears down one web view in two ordered steps.
                WebViewManager manager = (WebViewManager) target;
                WebView webView = (WebView) payload;
                Set widgets = WebViewManager.widgets;
                CommonUtilsKt.checkParameterNotNull(manager, "this$0");
                CommonUtilsKt.checkParameterNotNull(webView, "$webView");
                // The view is removed from its container before destroy(), so the container never
                // holds a destroyed view.
                manager.container.removeView(webView);
                webView.destroy();
            }
            case 21 -> {
                // Moves a session onto the manager by first detaching the session's web view and
                // then attaching the session itself.
                WebViewManager manager = (WebViewManager) target;
                WebViewSession session = (WebViewSession) payload;
                CommonUtilsKt.checkParameterNotNull(manager, "this$0");
                CommonUtilsKt.checkParameterNotNull(session, "$entry");
                Set widgets = WebViewManager.widgets;
                // detach runs before attach so the same web view is not attached twice.
                manager.detach(session.webView);
                manager.attach(session);
            }
            case 22 -> {
                // Fetches user info for the track's environment and country, then routes the
                // result to the SMS step.
                DomikLoginInteraction interaction = (DomikLoginInteraction) target;
                DomikTrack2 track = (DomikTrack2) payload;
                CommonUtilsKt.checkParameterNotNull(interaction, "this$0");
                com.yandex.passport.internal.ui.util.ProgressState busy = interaction.progressState;
                CommonUtilsKt.checkParameterNotNull(track, "$track");
                try {
                    DomikResultImpl result = interaction.loginHelper.fetchUserInfo(track.getEnvironment(), track.getCountry()
            );
                    // The busy flag is cleared before routing, so the progress state is false by
                    // the time the next step starts.
                    busy.m(Boolean.FALSE);
                    interaction.smsRouter.invoke(track, result);
                } catch (Throwable error) {
                    busy.m(Boolean.FALSE);
                    DomikErrorInfo errorInfo = interaction.router.toErrorInfo(error);
                    interaction.callback.invoke(errorInfo);
                }
            }
            case 23 -> {
                // Runs a mail-server authentication request and posts any error to the
                // interaction's live data.
                GimapAuthInteraction interaction = (GimapAuthInteraction) target;
                GimapRequest request = (GimapRequest) payload;
                androidx.lifecycle.MutableLiveData errors = interaction.errors;
                GimapTrackBuilder gimapInteractor = interaction.gimapInteractor;
                try {
                    if (false) throw (GimapException) null;
                    if (false) throw (IOException) null;
                    // Before any server work, the normalized email is looked up for known error
                    // details. A hit shows those details to the host and returns at once. That
                    // return also skips the progress reset at the end of this case.
                    GimapErrorDetails details = GimapErrorDetails.fromKey(
                            SmsAuthUtils.normalizeEmail(request.email));
                    if (details != null) {
                        String email = request.email;
                        email.getClass();
                        ((GimapHost) gimapInteractor.first).showErrorDetails(email, details);
                        return;
                    }
                    // On the normal path, the fragment processes the request and the result is
                    // saved as a track together with the request.
                    gimapInteractor.saveTrack(((BaseGimapFragment) gimapInteractor.second).processResult(request), request);
                } catch (GimapException gimapException) {
                    // Details carried by the exception take priority. They are shown for the
                    // request's email, and the return again bypasses the progress reset.
                    GimapErrorDetails details = gimapException.details;
                    if (details != null) {
                        String email = request.email;
                        email.getClass();
                        ((GimapHost) gimapInteractor.first).showErrorDetails(email, details);
                        return;
                    }
                    // A non-null cause is posted to the host, wrapped with tag 1, before the error
                    // is reported.
                    HexCodec cause = gimapException.cause;
                    if (cause != null) {
                        ((GimapHost) gimapInteractor.first).post(new DomikFunctionWrapper(1, cause));
                    }
                    String message = gimapException.getMessage();
                    // Linear search for the AuthResult whose code equals the exception message.
                    // authResult stays null when nothing matches, including when the message is
                    // null.
                    AuthResult[] authResults = AuthResult.values();
                    int length = authResults.length;
                    int i = 0;
                    AuthResult authResult;
                    while (true) {
                        if (i >= length) {
                            authResult = null;
                            break;
                        }
                        authResult = authResults[i];
                        if (authResult.code.equals(message)) {
                            break;
                        }
                        i++;
                    }
                    // SMTP_INCOMPLETE_PARAMS is posted to errors but not reported. Any other known
                    // code goes through reportError(authResult), and an unknown message reports
                    // the raw exception. For example, a message equal to
                    // SMTP_INCOMPLETE_PARAMS.code reaches only the postValue call below.
                    if (authResult != AuthResult.SMTP_INCOMPLETE_PARAMS) {
                        if (authResult != null) {
                            ((BaseGimapFragment) gimapInteractor.second).reportError(authResult);
                        } else {
                            ((BaseGimapFragment) gimapInteractor.second).eventReporter.reportError(gimapException);
                        }
                    }
                    errors.postValue(new DomikErrorInfo(gimapException.getMessage(), gimapException));
                } catch (IOException ioException) {
                    ((BaseGimapFragment) gimapInteractor.second).eventReporter.reportError(ioException);
                    errors.postValue(new DomikErrorInfo("network error", ioException));
                } catch (Throwable throwable) {
                    ((BaseGimapFragment) gimapInteractor.second).eventReporter.reportError(throwable);
                    errors.postValue(new DomikErrorInfo(AuthResult.UNKNOWN_ERROR.code, throwable));
                }
                // Reached after success and after each caught error, but not after the early
                // returns above.
                interaction.progressState.m(Boolean.FALSE);
            }
            case 24 -> {
                // Builds an account filter for the login properties, finds the current account in
                // a snapshot, and routes the view model's card deep link.
                AccountsInteraction interaction = (AccountsInteraction) target;
                LoginProperties properties = (LoginProperties) payload;
                interaction.getClass();
                AccountsSnapshot accounts;
                ArrayList list;
                try {
                    accounts = interaction.accountsHelper.getSnapshot();
                    list = accounts.getAccounts();
                } catch (SecurityException securityException) {
                    V1.d_2.b(5, null, "SecurityException: ", securityException);
                    list = new ArrayList<>();
                    accounts = new AccountsSnapshot(new ArrayList<>());
                }
                AccountFilter filter = properties.filter;
                // When social auth is enabled, the filter is rebuilt so that it includes the
                // SOCIAL type.
                if (properties.visualProperties.isSocialAuthEnabled) {
                    AccountFilterBuilder builder = new AccountFilterBuilder(filter);
                    builder.setType(AccountType.SOCIAL);
                    filter = builder.build();
                }
                AccountType type = AccountType.LITE;
                // LITE is added only when the filter does not already accept it, which saves
                // rebuilding an unchanged filter.
                if (!filter.accepts(type)) {
                    AccountFilterBuilder builder = new AccountFilterBuilder(filter);
                    builder.setType(type);
                    filter = builder.build();
                }
                filter.restrictTo(list);
                PayLinkViewModel viewModel = ((LinkInteractionCallback) interaction.timeSource).viewModel;
                PassportAccount currentAccount = viewModel.getCurrentAccountManager().getCurrentAccount();
                PassportAccount account;
                Uid uid;
                // account is null when there is no current account or its uid is null. Otherwise
                // it is whatever the snapshot returns for that uid.
                if (currentAccount != null && (uid = currentAccount.uid) != null) {
                    account = accounts.findAccount(uid);
                } else {
                    account = null;
                }
                int[] types = PeriodMapper.valuesFor(3);
                int length = types.length;
                int i = 0;
                Uri cardUri;
                int matchedType;
                // Compares the card URI's path with the string produced for each candidate type,
                // in order, and stops at the first match. matchedType 0 signals that nothing
                // matched.
                while (true) {
                    cardUri = viewModel.cardUri;
                    if (i >= length) {
                        matchedType = 0;
                        break;
                    }
                    matchedType = types[i];
                    if (CommonUtilsKt.safeEquals(
                            com.google.android.material.datepicker.f_2.g(matchedType),
                            cardUri.getPath())) {
                        break;
                    }
                    i++;
                }
                // A path that matches none of the candidate types aborts with
                // UnsupportedOperationException naming the URI.
                if (matchedType == 0) {
                    throw new UnsupportedOperationException("Unknown deeplink " + cardUri);
                }
                // Mode 1 takes the target from the card URI's url query parameter, modes 0 and 2
                // keep the card URI itself, and any other mode throws. For a card URI carrying
                // url=X, mode 1 yields Uri.parse(X).
                int mode = PeriodMapper.modeOf(matchedType);
                Uri uri;
                if (mode != 0) {
                    if (mode == 1) {
                        uri = Uri.parse(cardUri.getQueryParameter("url"));
                        CommonUtilsKt.checkNotNullConcat(uri, "{\n                val ur….parse(url)\n            }");
                    } else if (mode != 2) {
                        throw new UnknownOrdinalException();
                    } else {
                        uri = cardUri;
                    }
                } else {
                    uri = cardUri;
                }
                // BrowserName is always read from the card URI, even when mode 1 has replaced the
                // target URI.
                String browserName = cardUri.getQueryParameter("BrowserName");
                int action = PeriodMapper.modeOf(matchedType);
                androidx.lifecycle.MutableLiveData routes = viewModel.linkEvents;
                // Action 0 posts a LinkAction, and action 2 launches a coroutine that opens the
                // browser. Action 1 launches the resolving coroutine when the RESOLVE_LINKS flag
                // is on, and otherwise posts a LinkEvent. Any other value posts nothing.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            Checks.launch(com.bumptech.glide.e_2.k0(viewModel), null,
                                    new OpenBrowserCoroutine(uri, account, viewModel, properties, browserName, null), 3);
                        }
                    } else {
                        Flag flag = Flags2.RESOLVE_LINKS;
                        if ((Boolean) viewModel.flagsRepository.get(flag)) {
                            Checks.launch(com.bumptech.glide.e_2.k0(viewModel), null,
                                    new ResolveLinkCoroutine(uri, account, viewModel, properties, browserName, null), 3);
                        } else {
                            routes.postValue(new LinkEvent(uri, account, browserName));
                        }
                    }
                } else {
                    routes.postValue(new LinkAction(uri, account, browserName));
                }
            }
            case 25 -> {
                // Registers a phone-only account from the registration track and hands the result
                // to the step handler.
                DomikAuthInteraction interaction = (DomikAuthInteraction) target;
                DomikTrack regTrack = (DomikTrack) payload;
                CommonUtilsKt.checkParameterNotNull(interaction, "this$0");
                CommonUtilsKt.checkParameterNotNull(regTrack, "$regTrack");
                try {
                    LoginRequestHelper helper = interaction.loginHelper;
                    Environment environment = regTrack.getEnvironment();
                    String country = regTrack.getCountry();
                    String phoneNumber = regTrack.getPhoneNumber();
                    // A missing phone number throws inside the try block, so it surfaces through
                    // the same error path as a failed request.
                    if (phoneNumber == null) {
                        throw new IllegalStateException("required phoneNumber is missing".toString());
                    }
                    DomikResultImpl result = helper.registerPhonish(environment, country, phoneNumber);
                    interaction.stepHandler.invoke(regTrack, result);
                } catch (Throwable error) {
                    // Only the failure path clears the progress flag. On success, moving to the
                    // next step is left to stepHandler.
                    DomikErrorInfo errorInfo = interaction.router.toErrorInfo(error);
                    interaction.errors.m(errorInfo);
                    interaction.progressState.m(Boolean.FALSE);
                }
            }
            case 26 -> {
                // Reports a dismissed notification to the user event reporter and then finishes
                // the broadcast's pending result.
                Intent intent = (Intent) target;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) payload;
                int requestCode = NotificationDismissedReceiver.REQUEST_CODE;
                try {
                    String notificationMessage = intent.getStringExtra("notification_message");
                    com.yandex.passport.internal.entities.UidFactory factory = Uid.Companion;
                    Parcelable parcelableExtra = intent.getParcelableExtra("uid");
                    // The uid extra must be present and must be a Bundle. A null extra throws here
                    // and a different type fails the cast, and both go to the catch below.
                    CommonUtilsKt.checkNotNullValue(parcelableExtra);
                    Bundle bundle = (Bundle) parcelableExtra;
                    factory.getClass();
                    Uid uid = UidFactory.fromBundle(bundle);
                    String appId = intent.getStringExtra("app_id");
                    String deviceId = intent.getStringExtra("device_id");
                    PassportProcessGlobalComponent component = PassportDiHolder.getComponent();
                    CommonUtilsKt.checkNotNullConcat(component, "getPassportProcessGlobalComponent()");
                    UserEventReporter pushReporter = component.getPushReporter();
                    // deviceId and appId are checked for null only after the reporter has been
                    // fetched. A missing extra abandons the report through the catch.
                    CommonUtilsKt.checkNotNullValue(deviceId);
                    CommonUtilsKt.checkNotNullValue(appId);
                    pushReporter.getClass();
                    pushReporter.reportUserEvent(NotificationDismiss.INSTANCE, uid, deviceId, appId, notificationMessage);
                } catch (Throwable error) {
                    // An error in reporting is absorbed. If touching the logger itself throws, the
                    // pending result is finished before that error is rethrown, so finish() runs
                    // on that path as well.
                    try {
                        DefaultLoggers.logger.getClass();
                    } catch (Throwable error2) {
                        pendingResult.finish();
                        throw error2;
                    }
                }
                // On every path that does not rethrow, finish() is called once here. Each pending
                // result must be finished exactly once.
                pendingResult.finish();
            }
            case 27 -> {
                // Announces this app's accounts to the other applications in each group and
                // records the start, failures and end in analytics.
                SsoAnnouncer announcer = (SsoAnnouncer) target;
                AnnouncingType source = (AnnouncingType) payload;
                CommonUtilsKt.checkParameterNotNull(announcer, "this$0");
                CommonUtilsKt.checkParameterNotNull(source, "$source");
                // elapsedRealtime is monotonic, so the duration reported at the end is not
                // affected by wall-clock changes.
                long startTime = SystemClock.elapsedRealtime();
                // A random session hash ties the start, insert-error and end events of one run
                // together.
                String sessionHash = UUID.randomUUID().toString();
                CommonUtilsKt.checkNotNullConcat(sessionHash, "randomUUID().toString()");
                ArrayList list = ((SsoAccountsSyncHelper) announcer.syncHelperProvider.get()).getAccounts();
                int size = list.size();
                EventReporter reporter = announcer.reporter;
                reporter.getClass();
                ArrayMap params = new ArrayMap(0);
                params.put("session_hash", sessionHash);
                params.put("accounts_num", Integer.toString(size));
                AnalyticsEvent startEvent = AnalyticsEvent.SSO_START;
                AnalyticsSender sender = reporter.sender;
                sender.send(startEvent, params);
                Iterator iterator = ((Iterable) announcer.groupsProvider.get()).iterator();
                while (iterator.hasNext()) {
                    // Within a group, applications are tried in order until one accepts the
                    // accounts. The break leaves only this inner loop, so every group gets its own
                    // attempt. For example, with apps A, B and C where A fails and B succeeds, A
                    // gets an error event and a broadcast, and C is never contacted.
                    for (SsoAccountResult result : (List<SsoAccountResult>) ((SsoGroup) iterator.next()).applications) {
                        try {
                            announcer.announceTo(result, source, list);
                            if (DefaultLoggers.logger.isEnabled()) {
                                V1.d_2.c(2, null, "insertAccounts to "
                                        + result.packageName + " success", 8);
                            }
                            break;
                        } catch (Exception exception) {
                            if (DefaultLoggers.logger.isEnabled()) {
                                V1.d_2.c(5, null, "Unable to insert accounts to " + result.packageName, 8);
                            }
                            String remotePackageName = result.packageName;
                            CommonUtilsKt.checkParameterNotNull(remotePackageName, "remotePackageName");
                            ArrayMap errorParams = new ArrayMap(0);
                            errorParams.put("remote_package_name", remotePackageName);
                            errorParams.put("error", Log.getStackTraceString(exception));
                            sender.send(AnalyticsEvent.SSO_INSERT_ERROR, errorParams);
                            // Ordinal 0 marks the package with the default source and ordinal 1
                            // with the other source. Any further ordinal marks nothing.
                            int ordinal = source.ordinal();
                            String packageName = result.packageName;
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    CommonUtilsKt.checkParameterNotNull(packageName, "remotePackageName");
                                    reporter.markSource(packageName, AnalyticsEvent.SSO_SOURCE_OTHER);
                                }
                            } else {
                                CommonUtilsKt.checkParameterNotNull(packageName, "remotePackageName");
                                reporter.markSource(packageName, AnalyticsEvent.SSO_SOURCE_DEFAULT);
                            }
                            // After a failed insert, the remote package is sent a targeted
                            // announcement broadcast that carries this app's package name as the
                            // source.
                            Intent intent = new Intent("com.yandex.passport.ACTION_SSO_ANNOUNCEMENT");
                            intent.setPackage(packageName);
                            Context context = announcer.context;
                            intent.putExtra("com.yandex.passport.SOURCE_PACKAGE_NAME", context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                    }
                }
                // The end event is always sent, whether or not any announcement succeeded. The
                // duration is in milliseconds.
                long duration = SystemClock.elapsedRealtime() - startTime;
                ArrayMap endParams = new ArrayMap(0);
                endParams.put("duration", Long.toString(duration));
                endParams.put("session_hash", sessionHash);
                sender.send(AnalyticsEvent.SSO_END, endParams);
            }
            case 28 -> {
                // Syncs accounts for the package named in the broadcast, passing 1 to
                // syncAccounts, and then finishes the pending result.
                String packageName = (String) target;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) payload;
                int requestCode = SsoAnnouncingReceiver.REQUEST_CODE;
                try {
                    PassportProcessGlobalComponent component = PassportDiHolder.getComponent();
                    CommonUtilsKt.checkNotNullConcat(component,
                            "getPassportProcessGlobalComponent()");
                    component.getSsoAccountsSyncHelper().syncAccounts(packageName, 1);
                } catch (Throwable error) {
                    // The same finish-once pattern as kind 26: errors are absorbed, and if the
                    // logger access itself throws, finish() runs before the rethrow.
                    try {
                        DefaultLoggers.logger.getClass();
                    } catch (Throwable error2) {
                        pendingResult.finish();
                        throw error2;
                    }
                }
                pendingResult.finish();
            }
            default -> {
                // Scrolls the fragment's scroll view until the view's bottom edge is the vertical
                // scroll offset.
                ScrollableDomikFragment fragment = (ScrollableDomikFragment) target;
                View view = (TextView) payload;
                int scrollRequestCode = ScrollableDomikFragment.SCROLL_REQUEST_CODE;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                CommonUtilsKt.checkParameterNotNull(view, "$target");
                ScrollView scrollView = fragment.scrollView;
                // The fragment's scroll view must already exist. A null scroll view throws here
                // instead of scrolling.
                CommonUtilsKt.checkNotNullValue(scrollView);
                // getBottom() is measured in the view's parent's coordinates, so this offset
                // matches the scroll view's content only when the text view is laid out directly
                // in that content.
                scrollView.smoothScrollTo(0, view.getBottom());
            }
        }
    }
}
