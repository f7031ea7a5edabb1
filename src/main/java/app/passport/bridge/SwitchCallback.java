/*
 * Bundles many unrelated callbacks into one class, so that one object can serve authentication
 * screens, phone-number hint launchers, an HTTP log-upload backend, an SQLite event store and task
 * listeners. Each instance pairs an integer kind with a target object, both fixed at construction.
 * The interface method that gets called decides which switch is used, and kind then picks the
 * branch, which casts target and the argument to the types that branch expects. The same kind
 * number means different things in different methods: 2 is an HTTP upload in apply but an
 * account-deletion result in onActivityResult. An unmatched kind falls into that switch's default
 * branch, and createSmsAuthIntent, runCallback and onFailure ignore kind altogether.
 */
package app.passport.bridge;

import contracts.IntentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.AppExtensions;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.yandex.passport.R;
import com.yandex.passport.api.AuthorizationUrlParams;
import com.yandex.passport.api.Cancelled;
import com.yandex.passport.api.DisabledForAccount;
import com.yandex.passport.api.Empty;
import com.yandex.passport.api.FailedWithException;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.api.LoginResultParser;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.AuthEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.entities.AuthorizationRequest;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.FallbackResult;
import com.yandex.passport.internal.report.reporters.BaseReporter;
import com.yandex.passport.internal.sso.SsoUtils;
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;
import com.yandex.passport.internal.ui.AutoLoginActivity;
import com.yandex.passport.internal.ui.DialogDismissListener;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.OkClickListener;
import com.yandex.passport.internal.ui.SignatureCheckingActivity;
import com.yandex.passport.internal.ui.SocialApplicationBindActivity;
import com.yandex.passport.internal.ui.SocialBindActivity;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderActivity;
import com.yandex.passport.internal.ui.account_upgrade.UpgradeResultCoroutine;
import com.yandex.passport.internal.ui.base.AvatarActivity;
import com.yandex.passport.internal.ui.base.BaseFragment;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.base.OperationResult;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.model.FallbackState;
import com.yandex.passport.internal.ui.bouncer.model.OnFallbackResult;
import com.yandex.passport.internal.ui.bouncer.model.WishKind;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.challenge.delete.DeleteResult;
import com.yandex.passport.internal.ui.challenge.delete.DeleteResultError;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.DomikViewModel;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.BasePhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.common.BaseSmsCodeFragment;
import com.yandex.passport.internal.ui.domik.common.CodeCompleteListener;
import com.yandex.passport.internal.ui.domik.extaction.CookieAuthCoroutine;
import com.yandex.passport.internal.ui.domik.extaction.CookieAuthViewModel;
import com.yandex.passport.internal.ui.domik.extaction.ExternalActionFragment;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthUtils;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.social.gimap.SocialFormFragment;
import com.yandex.passport.internal.ui.tv.TvAuthFragment;
import com.yandex.passport.internal.ui.tv.TvAuthViewModel;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.widget.ConfirmationCodeInput;
import com.yandex.passport.legacy.LegacyLogger;
import com.yandex.passport.legacy.lx.Callback;
import com.yandex.passport.legacy.lx.TextListener;
import com.yandex.passport.sloth.ResultHolder;
import com.yandex.passport.sloth.ui.SlothCoroutine;
import com.yandex.passport.sloth.ui.SlothUiEventChannel;
import com.yandex.passport.sloth.ui.SlothUrlCoroutine;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlinx.coroutines.Dispatchers;

import app.metrica.MetricaEvents;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.Checks;

import V1.d_2;
import V1.e_2;

import metrica.MetricaDelegate;

import queries.StoreQuery;

import results.RouterResult;

import review.GooglePlayInAppReviewInteractor;

import kotlinx.coroutines.CoroutineScopeKt;

import state.StateChange;

import app.jsbridge2.AppUtils;

// Shared callback object; kind selects which of the bundled callback bodies runs.
public final class SwitchCallback implements IntentFactory, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, TextListener, Callback, OnFailureListener, OnCompleteListener, ActivityResultCallback {
  /**
   * Selects the branch in each switch-based callback method; it is read on every call, and its
   * meaning depends on which interface method is running.
   */
  public final int kind;
  /**
   * Object the chosen branch works on, such as an activity, fragment, view model, store, map, SQL
   * string or function; its runtime type must match the cast in the branch that kind selects.
   */
  public final Object target;
  /**
   * Builds the SMS-authentication intent from the LoginProperties held in target and the Context
   * passed in, without consulting kind; the fixed true and the two nulls go straight through to
   * SmsAuthUtils.createIntent.
   */
  @Override
  public Object createSmsAuthIntent(Object object) {
    LoginProperties loginProperties = (LoginProperties) target;
    Context context = (Context) object;
    int companion = GlobalRouterActivity.Companion;
    return SmsAuthUtils.createIntent(context, loginProperties, true, null, null);
  }

  /**
   * Dispatches a one-value result by kind: 13 and 14 show a loaded avatar bitmap, 15 reports a
   * signature mismatch, 16 and 17 end social binding, and 19 and 20 react to text edits. Any other
   * kind treats target as a confirmation-code input.
   */
  @Override
  public void onResult(Object object) {
    switch (kind) {
      case 13: {
         AvatarActivity avatarActivity =  (AccountNotAuthorizedActivity) target;
         Bitmap bitmap = (Bitmap) object;
         int companion = AccountNotAuthorizedActivity.Companion;
         // Checks that target is not null before the avatar view is touched.
         Intrinsics.checkNotNullParameter(avatarActivity, "this$0");
         CircleImageView circleImageView = avatarActivity.imageAvatar;
         // A null imageAvatar raises an uninitialized-property exception that names the field,
         // rather than a NullPointerException at setImageBitmap.
         if (circleImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAvatar");
            throw null;
         }
         circleImageView.setImageBitmap(bitmap);
         break;
      }
      case 14: {
         // Same steps as kind 13, applied to the auto-login screen's avatar.
         AvatarActivity avatarActivity =  (AutoLoginActivity) target;
         Bitmap bitmap = (Bitmap) object;
         int companion = AutoLoginActivity.Companion;
         Intrinsics.checkNotNullParameter(avatarActivity, "this$0");
         CircleImageView circleImageView = avatarActivity.imageAvatar;
         if (circleImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAvatar");
            throw null;
         }
         circleImageView.setImageBitmap(bitmap);
         break;
      }
      case 15: {
         SignatureCheckingActivity activity =  (SignatureCheckingActivity) target;
         String packageName = (String) object;
         int companion = SignatureCheckingActivity.Companion;
         // A null package name skips the dialog entirely, and the activity is left as it is.
         if (packageName != null) {
            PackageManager packageManager = activity.getPackageManager();
            try {
               // Replaces the package name with the app's visible label when the package is
               // installed; if the package is not found, the exception is swallowed and the raw
               // package name appears in the message.
               packageName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 128)).toString();
            } catch (PackageManager.NameNotFoundException unused) {
            }
            String message = activity.getResources().getString(R.string.passport_invalid_signature_dialog_text, packageName);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setTitle(R.string.passport_invalid_signature_dialog_title);
            // The OK button and dismissal each get their own listener that holds this activity, so
            // closing the dialog either way reaches the activity.
            builder.setPositiveButton(android.R.string.ok, new OkClickListener(0, activity));
            DialogDismissListener dismissListener = new DialogDismissListener(0, activity);
            builder.setOnDismissListener(dismissListener);
            builder.create().show();
            return;
         }
         activity.getClass();
         break;
      }
      case 16: {
         SocialApplicationBindActivity socialApplicationBindActivity =  (SocialApplicationBindActivity) target;
         Boolean bool = (Boolean) object;
         int companion = SocialApplicationBindActivity.Companion;
         socialApplicationBindActivity.getClass();
         // True means binding succeeded: result code -1 (RESULT_OK) is set with an empty Intent
         // and a success is reported. False reports cancellation and sets 0 (RESULT_CANCELED). The
         // activity finishes in both cases.
         if (bool.booleanValue()) {
            socialApplicationBindActivity.setResult(-1, new Intent());
            socialApplicationBindActivity.statusReporter.reportResult("success");
         } else {
            socialApplicationBindActivity.statusReporter.reportResult("cancelled");
            socialApplicationBindActivity.setResult(0);
         }
         socialApplicationBindActivity.finish();
         break;
      }
      case 17: {
         SocialBindActivity socialBindActivity =  (SocialBindActivity) target;
         Throwable throwable = (Throwable) object;
         int companion = SocialBindActivity.Companion;
         socialBindActivity.getClass();
         // A failed master-token fetch is logged, reported against the uid from the activity's
         // properties, and the activity finishes with result 0, which is RESULT_CANCELED.
         LegacyLogger.error("Error getting master token on binding social to passport account", throwable);
         socialBindActivity.eventReporter.reportSocialBindError(UidFactory.from(socialBindActivity.properties.uid), throwable);
         socialBindActivity.setResult(0);
         socialBindActivity.finish();
         break;
      }
      case 19: {
         BaseDomikFragment fragment =  (BasePhoneNumberFragment) target;
         Editable editable = (Editable) object;
         int companion = BasePhoneNumberFragment.Companion;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Any edit to the phone field clears the errors on display; the edited text itself is not
         // read.
         fragment.hideErrors();
         break;
      }
      case 20: {
         SocialFormFragment socialFormFragment =  (SocialFormFragment) target;
         Editable editable = (Editable) object;
         // Re-checks the whole form on every edit, so the next button follows form validity as the
         // user types.
         socialFormFragment.nextButton.setEnabled(socialFormFragment.isFormValid());
         break;
      }
      default: {
         // Fallback kind: target is a confirmation-code input whose text has changed.
         ConfirmationCodeInput confirmationCodeInput =  (ConfirmationCodeInput) target;
         Editable editable = (Editable) object;
         int companion = ConfirmationCodeInput.Companion;
         // Redraws the code cells before listeners run; the code is then read once and checked
         // against codeLength for each listener.
         confirmationCodeInput.invalidate();
         String code = confirmationCodeInput.getCode();
         // codeListeners is iterated as an ArrayList, and each listener carries one SMS-code
         // fragment to notify.
         Iterator it = ((ArrayList) confirmationCodeInput.codeListeners).iterator();
         while (it.hasNext()) {
            CodeCompleteListener listener = (CodeCompleteListener) it.next();
            // complete is 1 only when the code has exactly codeLength characters. For example,
            // with codeLength 6, typing the sixth digit triggers onCodeComplete, while 5
            // characters only clear errors.
            int complete = (code.length() == confirmationCodeInput.codeLength ? 1 : 0);
            listener.getClass();
            int fragmentCompanion = BaseSmsCodeFragment.Companion;
            BaseSmsCodeFragment fragment = listener.fragment;
            if (complete != 0) {
               // onCodeComplete runs before hideErrors, so errors are cleared after the completion
               // handler for each listener, whether or not the code is complete.
               fragment.onCodeComplete();
            }
            fragment.hideErrors();
         }
         break;
      }
   }
  }

  /**
   * Stores the branch selector and its target without checking them, so a mismatch shows up only
   * when a callback casts target.
   */
  public SwitchCallback(int kind, Object object) {
    this.kind = kind;
    this.target = object;
  }

  /**
   * Serves store and transport functions by kind: 2 sends one gzip JSON upload and returns an
   * HttpResponse, 7 runs a SQL statement and prunes events, and any other kind groups cursor rows
   * into a map and returns null. Any throwable not handled below, including a checked IOException
   * from the connection, is rethrown unchanged through sneakyThrow.
   */
  @Override
  public Object apply(Object object) {
    try {
         switch (kind) {
           case 2: {
             CctTransportBackend backend =  (CctTransportBackend) target;
             CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) object;
             backend.getClass();
             URL url = request.url;
             Logging.getTag("CctTransportBackend");
             new StringBuilder("Making request to: ").append(url);
             HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
             // Connect timeout is fixed at 30 seconds, while the read timeout comes from the
             // backend. Redirects are not followed automatically, so a 301, 302 or 307 reaches the
             // caller together with its Location.
             connection.setConnectTimeout(30000);
             connection.setReadTimeout(backend.readTimeout);
             connection.setDoOutput(true);
             connection.setInstanceFollowRedirects(false);
             connection.setRequestMethod("POST");
             connection.setRequestProperty("User-Agent", "datatransport/3.0.0 android/");
             connection.setRequestProperty("Content-Encoding", "gzip");
             connection.setRequestProperty("Content-Type", "application/json");
             connection.setRequestProperty("Accept-Encoding", "gzip");
             String apiKey = request.apiKey;
             // The API key header is sent only when the request carries one.
             if (apiKey != null) {
                 connection.setRequestProperty("X-Goog-Api-Key", apiKey);
             }
             try (OutputStream outputStream = connection.getOutputStream();
                  OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                 // The request body is JSON-encoded straight into a gzip stream, which matches the
                 // Content-Encoding header set above. Resources close in reverse order, so the
                 // gzip stream finishes before the connection's output stream closes.
                 backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
             } catch (ConnectException | UnknownHostException e) {
                 Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
                 return new CctTransportBackend.HttpResponse(500, null, 0L);
             } catch (EncodingException | IOException e) {
                 Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
                 return new CctTransportBackend.HttpResponse(400, null, 0L);
             }
             // Reading the reply starts here; an IOException at this point or later is not caught
             // locally and leaves through sneakyThrow.
             int responseCode = connection.getResponseCode();
             Log.i("TransportRuntime.".concat("CctTransportBackend"), SsoUtils.concat("Status Code: ", responseCode));
             Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Type: " + connection.getHeaderField("Content-Type"));
             Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
             // For 301, 302 and 307, the Location header becomes the redirect URL. For example, a
             // 302 yields HttpResponse(302, thatUrl, 0), and a malformed header makes new URL
             // throw.
             if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                 String headerField = connection.getHeaderField("Location");
                 return new CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
             }
             // Any other non-200 code is passed back as it is, with no body read and a zero wait.
             if (responseCode != 200) {
                 return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
             }
             try (InputStream inputStream = connection.getInputStream();
                  InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                 long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                 return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
             }
           }
           case 7: {
             // target is a SQL statement, which runs first against the database passed in. Every
             // event with 16 or more attempts is then deleted, so the purge sees any change the
             // statement made.
             String statement = (String) target;
             SQLiteDatabase database = (SQLiteDatabase) object;
             Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
             database.compileStatement(statement).execute();
             database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
             break;
           }
           default: {
             // target is a map owned by the caller, from id to a set of metadata; each row is read
             // by position, with the id in column 0 and two strings in columns 1 and 2.
             Map map = (Map) target;
             Cursor cursor = (Cursor) object;
             Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
             while (cursor.moveToNext()) {
                 long id = cursor.getLong(0);
                 // The set for an id is created the first time that id appears and reused
                 // afterwards, so rows (5,a,b) and (5,c,d) leave the map holding 5 mapped to a set
                 // with Metadata(a,b) and Metadata(c,d).
                 Set set = (Set) map.get(Long.valueOf(id));
                 if (set == null) {
                     set = new HashSet();
                     map.put(Long.valueOf(id), set);
                 }
                 set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
             }
             break;
           }
         }
         // Kind 7 and the default branch produce no value; only kind 2 returns from inside the
         // switch.
         return null;
    } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw keyword is there only to satisfy the
         // compiler.
         throw sneakyThrow(thrown);
    }
  }

  /**
   * Routes activity-result callbacks by kind 0 to 8; any other kind is treated as a phone-number
   * hint result for the sloth UI channel.
   */
  @Override
  public void onActivityResult(Object obj) {
      switch (kind) {
         case 0: {
             AccountUpgraderActivity accountUpgraderActivity =  (AccountUpgraderActivity) target;
             RouterResult result = (RouterResult) obj;
             int companion = AccountUpgraderActivity.Companion;
             accountUpgraderActivity.getClass();
             Intrinsics.checkNotNullParameter(result, "result");
             // The router's code and data are parsed into a LoginResult, and the rest of the work
             // runs in a coroutine on the IO dispatcher, in a new scope that is not bound to the
             // activity.
             int code = result.code.value;
             LoginResult loginResult = LoginResultParser.parse(result.data, code);
             Checks.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new UpgradeResultCoroutine(accountUpgraderActivity, loginResult, null), 3);
             break;
         }
         case 1: {
             FallbackSlab fallbackSlab =  (FallbackSlab) target;
             ActivityResult activityResult = (ActivityResult) obj;
             Intrinsics.checkNotNullParameter(fallbackSlab, "this$0");
             // The result is logged only when the logger is enabled, and the raw result code is
             // reported before any decision is made.
             if (d_2.a.isEnabled()) {
                 d_2.c(2, null, "activityResult: " + activityResult, 8);
             }
             int resultCode = activityResult.getResultCode();
             BaseReporter baseReporter = fallbackSlab.reporter;
             baseReporter.getClass();
             baseReporter.reportParams(FallbackResult.INSTANCE, new ExtraParam(resultCode, 15));
             WishSource wishSource = fallbackSlab.wishSource;
             int code = activityResult.getResultCode();
             // Code 0 (RESULT_CANCELED) posts CLOSE when there is no fallback state or the state
             // is final, and GO_BACK otherwise. Any other code, including -1, is forwarded with
             // its data as an OnFallbackResult.
             if (code == 0) {
                 FallbackState fallbackState = fallbackSlab.fallbackState;
                 wishSource.postWish((fallbackState == null || fallbackState.isFinal) ? WishKind.CLOSE : WishKind.GO_BACK);
                 break;
             } else {
                 OnFallbackResult onFallbackResult = new OnFallbackResult(activityResult.getData(), code);
                 wishSource.postWish(onFallbackResult);
                 break;
             }
         }
         case 2: {
             DeleteForeverActivity deleteForeverActivity =  (DeleteForeverActivity) target;
             LoginResult loginResult = (LoginResult) obj;
             Intrinsics.checkNotNullParameter(deleteForeverActivity, "this$0");
             // Maps each known LoginResult subtype to a delete result. An unknown subtype becomes
             // a DeleteResultError that wraps an IllegalStateException; the exception is posted,
             // not thrown.
             if (loginResult instanceof LoggedIn) {
                 deleteForeverActivity.getViewModel().postResult(DeleteResult.LOGGED_IN);
             } else if (loginResult instanceof Cancelled) {
                 deleteForeverActivity.getViewModel().postResult(DeleteResult.CANCELLED);
             } else if (loginResult instanceof FailedWithException) {
                 deleteForeverActivity.getViewModel().postResult(new DeleteResultError(((FailedWithException) loginResult).throwable));
             } else if (loginResult instanceof Empty) {
                 deleteForeverActivity.getViewModel().postResult(DeleteResult.EMPTY);
             } else {
                 deleteForeverActivity.getViewModel().postResult(new DeleteResultError(new IllegalStateException("DeleteForeverActivity not support this bouncer answer: " + loginResult)));
             }
             break;
         }
         case 3: {
             // Sets the given result code with an empty Intent and finishes; for example, 0
             // finishes the activity as cancelled.
             Activity setActivityResult =  (Activity) target;
             int resultCode = ((Integer) obj).intValue();
             Intrinsics.checkNotNullParameter(setActivityResult, "<this>");
             Intent intent = new Intent();
             setActivityResult.setResult(resultCode, intent);
             setActivityResult.finish();
             break;
         }
         case 4: {
             LogoutBottomSheetActivity logoutBottomSheetActivity =  (LogoutBottomSheetActivity) target;
             AuthorizationUrlParams authParams = (AuthorizationUrlParams) obj;
             Intrinsics.checkNotNullParameter(logoutBottomSheetActivity, "this$0");
             // A DisabledForAccount result is ignored and the activity stays open; any other
             // parameters are converted and the activity finishes with them.
             if (!Intrinsics.areEqual(authParams, DisabledForAccount.INSTANCE)) {
                 Intrinsics.checkNotNullExpressionValue(authParams, "result");
                 AppExtensions.finishWithResult(logoutBottomSheetActivity, AppUtils.toResult(authParams));
                 break;
             } else {
                 break;
             }
         }
         case 5: {
             BasePhoneNumberFragment phoneNumberFragment =  (BasePhoneNumberFragment) target;
             ActivityResult activityResult = (ActivityResult) obj;
             int companion = BasePhoneNumberFragment.Companion;
             Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
             try {
                 // Reads the picked number from the hint result, fills the field and submits it,
                 // raising the keyboard afterwards only when showKeyboardOnHint is set. Any
                 // exception is logged when logging is on and otherwise ignored.
                 String phoneNumber = Identity.getSignInClient(phoneNumberFragment.requireActivity()).getPhoneNumberFromIntent(activityResult.getData());
                 phoneNumberFragment.getPhoneInput().setText(phoneNumber);
                 phoneNumberFragment.onPhoneNumberEntered();
                 if (phoneNumberFragment.showKeyboardOnHint) {
                     BaseFragment.showSoftKeyboard(phoneNumberFragment.getPhoneInput(), phoneNumberFragment.keyboardTarget);
                 }
                 break;
             } catch (Exception e) {
                 e_2 logger = d_2.a;
                 if (logger.isEnabled()) {
                     d_2.b(4, null, "Phone Number Hint launcher failed", e);
                 }
                 break;
             }
         }
         case 6: {
             ExternalActionFragment externalActionFragment =  (ExternalActionFragment) target;
             ActivityResult activityResult = (ActivityResult) obj;
             int companion = ExternalActionFragment.Companion;
             Intrinsics.checkNotNullParameter(externalActionFragment, "this$0");
             Intent data = activityResult.getData();
             int resultCode = activityResult.getResultCode();
             // Only -1 (RESULT_OK) goes on below. 0 (RESULT_CANCELED) reports an event and pops
             // back without error info, and any other code is ignored.
             if (resultCode != -1) {
                 if (resultCode != 0) {
                     break;
                 } else {
                     AnalyticsReporter analyticsReporter = externalActionFragment.analyticsReporter;
                     analyticsReporter.getClass();
                     analyticsReporter.reportEvent(24, 19);
                     DomikViewModel domikViewModel = externalActionFragment.domikViewModel;
                     domikViewModel.navigationEvents.setValue(new OperationResult(null, "pop_back", false));
                     break;
                 }
             }
             // A success without extras is treated as a missing cookie and reported. If extras
             // exist but webview-result is absent, an IllegalStateException is thrown instead of
             // reported.
             if (data != null && data.getExtras() != null) {
                 int webViewCompanion = WebViewActivity.Companion;
                 Parcelable parcelableExtra = data.getParcelableExtra("webview-result");
                 if (parcelableExtra == null) {
                     throw new IllegalStateException("webview-result is missing".toString());
                 }
                 AuthorizationRequest authorizationRequest = (AuthorizationRequest) parcelableExtra;
                 Bundle arguments = externalActionFragment.requireArguments();
                 Bundle bundle = new Bundle();
                 // The cookie is merged into the fragment's own arguments under passport-cookie
                 // before cookie authentication starts.
                 bundle.putParcelable("passport-cookie", authorizationRequest);
                 arguments.putAll(bundle);
                 AnalyticsReporter analyticsReporter = externalActionFragment.analyticsReporter;
                 analyticsReporter.getClass();
                 ArrayMap paramsMap = new ArrayMap(0);
                 paramsMap.put("success", "1");
                 analyticsReporter.reportEventWithParams(24, 17, paramsMap);
                 CookieAuthViewModel cookieAuthViewModel = (CookieAuthViewModel) externalActionFragment.viewModel;
                 DomikTrack domikTrack = (DomikTrack) externalActionFragment.track;
                 cookieAuthViewModel.getClass();
                 Boolean bool = Boolean.TRUE;
                 // Progress is shown before the cookie-auth coroutine starts on the default
                 // dispatcher in the view model's scope.
                 cookieAuthViewModel.showProgressEvent.setValue(bool);
                 Checks.launch(ViewModelKt.getViewModelScope(cookieAuthViewModel), ((DefaultCoroutineDispatchers) cookieAuthViewModel.coroutineDispatchers).defaultDispatcher, new CookieAuthCoroutine(cookieAuthViewModel, authorizationRequest, domikTrack, null), 2);
                 break;
             } else {
                 // This exception is never thrown; it only supplies a stack trace for analytics
                 // and the error info before the pop back.
                 Exception exception = new Exception("no cookie has returned from webview");
                 AnalyticsReporter analyticsReporter = externalActionFragment.analyticsReporter;
                 analyticsReporter.getClass();
                 ArrayMap paramsMap = new ArrayMap(0);
                 paramsMap.put("error", Log.getStackTraceString(exception));
                 paramsMap.put("success", "0");
                 analyticsReporter.reportEventWithParams(24, 17, paramsMap);
                 DomikViewModel domikViewModel = externalActionFragment.domikViewModel;
                 // errorInfo is assigned before the pop_back navigation event is posted.
                 domikViewModel.errorInfo = new DomikErrorInfo("Session not valid", exception);
                 OperationResult operationResult = new OperationResult(null, "pop_back", false);
                 domikViewModel.navigationEvents.setValue(operationResult);
                 break;
             }
         }
         case 7: {
             GlobalRouterActivity globalRouterActivity =  (GlobalRouterActivity) target;
             RouterResult result = (RouterResult) obj;
             int companion = GlobalRouterActivity.Companion;
             globalRouterActivity.getClass();
             // Passes the router's code and data to this activity's caller and then finishes. The
             // close animation is applied after finish, through the API 34 transition call where
             // available and the older pending-transition call below that.
             globalRouterActivity.setResult(result.code.value, result.data);
             globalRouterActivity.finish();
             if (globalRouterActivity.shouldAnimateClose()) {
                 if (Build.VERSION.SDK_INT >= 34) {
                     globalRouterActivity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.anim.passport_smooth_close);
                 } else {
                     globalRouterActivity.overridePendingTransition(0, R.anim.passport_smooth_close);
                 }
             }
             break;
         }
         case 8: {
             TvAuthFragment tvAuthFragment =  (TvAuthFragment) target;
             ActivityResult activityResult = (ActivityResult) obj;
             SmsAuthUtils companion = TvAuthFragment.Companion;
             Intrinsics.checkNotNullParameter(tvAuthFragment, "this$0");
             Intent data = activityResult.getData();
             int resultCode = activityResult.getResultCode();
             // -1 with extras stores the cookie and calls onCookieReceived, and -1 without extras
             // posts an unknown error. 0 posts a fake.user.cancelled error, 4 finishes the
             // activity with that code, and 5 finishes with code and data only when finishOnResult
             // is set. Any other code is ignored.
             if (resultCode == -1) {
                 if (data != null && data.getExtras() != null) {
                     int webViewCompanion = WebViewActivity.Companion;
                     Parcelable parcelableExtra = data.getParcelableExtra("webview-result");
                     if (parcelableExtra == null) {
                         throw new IllegalStateException("webview-result is missing".toString());
                     }
                     AuthorizationRequest authorizationRequest = (AuthorizationRequest) parcelableExtra;
                     Bundle arguments = tvAuthFragment.getArguments();
                     // Unlike the external-action branch, arguments are checked for null here
                     // before the cookie is stored.
                     if (arguments == null) {
                         throw new IllegalStateException("Required value was null.".toString());
                     }
                     Bundle bundle = new Bundle();
                     bundle.putParcelable("passport-cookie", authorizationRequest);
                     arguments.putAll(bundle);
                     EventReporter eventReporter = tvAuthFragment.eventReporter;
                     if (eventReporter == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("eventReporter");
                         throw null;
                     }
                     AuthEvent event = AuthEvent.SUCCESS;
                     ArrayMap paramsMap = new ArrayMap(0);
                     // Only the event itself is tracked; the params map is empty.
                     eventReporter.analyticsTracker.trackEvent(event, paramsMap);
                     TvAuthViewModel viewModel = tvAuthFragment.viewModel;
                     if (viewModel == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                         throw null;
                     }
                     viewModel.onCookieReceived(authorizationRequest);
                     break;
                 } else {
                     EventReporter eventReporter = tvAuthFragment.eventReporter;
                     if (eventReporter == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("eventReporter");
                         throw null;
                     }
                     AuthEvent event = AuthEvent.ERROR;
                     ArrayMap paramsMap = new ArrayMap();
                     eventReporter.analyticsTracker.trackEvent(event, paramsMap);
                     BaseViewModel viewModel = tvAuthFragment.viewModel;
                     if (viewModel == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                         throw null;
                     }
                     DomikErrorInfo errorInfo = new DomikErrorInfo("unknown error", new Exception("no cookie has returned from webview"));
                     viewModel.errorEvents.setValue(errorInfo);
                     break;
                 }
             } else if (resultCode != 0) {
                 if (resultCode != 4) {
                     // Code 5 without finishOnResult is dropped without any report.
                     if (resultCode != 5 || !tvAuthFragment.finishOnResult) {
                         break;
                     } else {
                         EventReporter eventReporter = tvAuthFragment.eventReporter;
                         if (eventReporter == null) {
                             Intrinsics.throwUninitializedPropertyAccessException("eventReporter");
                             throw null;
                         }
                         AuthEvent event = AuthEvent.ERROR;
                         ArrayMap paramsMap = new ArrayMap();
                         eventReporter.analyticsTracker.trackEvent(event, paramsMap);
                         // Code 5 is passed on together with its data, after an error event.
                         tvAuthFragment.requireActivity().setResult(resultCode, data);
                         tvAuthFragment.requireActivity().finish();
                         break;
                     }
                 } else {
                     EventReporter eventReporter = tvAuthFragment.eventReporter;
                     if (eventReporter == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("eventReporter");
                         throw null;
                     }
                     AuthEvent event = AuthEvent.CANCELLED;
                     ArrayMap paramsMap = new ArrayMap();
                     eventReporter.analyticsTracker.trackEvent(event, paramsMap);
                     // Code 4 is reported as cancelled and passed on without data.
                     tvAuthFragment.requireActivity().setResult(resultCode);
                     tvAuthFragment.requireActivity().finish();
                     break;
                 }
             } else {
                 EventReporter eventReporter = tvAuthFragment.eventReporter;
                 if (eventReporter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("eventReporter");
                     throw null;
                 }
                 AuthEvent event = AuthEvent.CANCELLED;
                 ArrayMap paramsMap = new ArrayMap();
                 eventReporter.analyticsTracker.trackEvent(event, paramsMap);
                 BaseViewModel viewModel = tvAuthFragment.viewModel;
                 if (viewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                 }
                 // Cancellation here stays inside the screen: it becomes an error event with this
                 // message rather than finishing the activity.
                 DomikErrorInfo errorInfo = new DomikErrorInfo("fake.user.cancelled");
                 viewModel.errorEvents.setValue(errorInfo);
                 break;
             }
         }
         default: {
             // Fallback kind: a hint result for the sloth channel. A number read from it continues
             // the flow with that phone, while any exception is logged and the flow continues with
             // the URL coroutine, so one of the two coroutines is launched either way.
             SlothUiEventChannel slothUiEventChannel =  (SlothUiEventChannel) target;
             ActivityResult activityResult = (ActivityResult) obj;
             Intrinsics.checkNotNullParameter(slothUiEventChannel, "this$0");
             try {
                 String phoneNumber = Identity.getSignInClient(slothUiEventChannel.context).getPhoneNumberFromIntent(activityResult.getData());
                 Checks.launch(slothUiEventChannel, null, new SlothCoroutine(slothUiEventChannel, phoneNumber, null), 3);
                 break;
             } catch (Exception e) {
                 e_2 logger = d_2.a;
                 if (logger.isEnabled()) {
                     d_2.b(4, null, "Phone Number Hint launcher failed", e);
                 }
                 Checks.launch(slothUiEventChannel, null, new SlothUrlCoroutine(slothUiEventChannel, null), 3);
                 break;
             }
         }
     }
  }

  /**
   * Tells the StateChange held in target to update, without consulting kind.
   */
  @Override
  public void runCallback() {
    StateChange stateChange =  (StateChange) target;
    Intrinsics.checkNotNullParameter(stateChange, "this$0");
    stateChange.update();
  }

  /**
   * Kind 3 deletes old events and returns the count, and any other kind schedules work for each
   * transport context and returns null.
   */
  @Override
  public Object execute() {
    switch (this.kind) {
      case 3: {
        SQLiteEventStore store = (SQLiteEventStore) ((EventStore) target);
        // cutoff is the wall-clock time minus the configured clean-up age; for example, now 10000
        // ms with an age of 3000 deletes rows whose timestamp_ms is below 7000.
        long cutoff = ((Clock) store.wallClock).getTime() - store.config.getEventCleanUpAge();
        SQLiteDatabase database = store.getDb();
        // setTransactionSuccessful is reached only if delete returns, so endTransaction in finally
        // commits the delete; an exception skips it and the delete is rolled back.
        database.beginTransaction();
        try {
          int deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
          database.setTransactionSuccessful();
          return Integer.valueOf(deleted);
        } finally {
          database.endTransaction();
        }
      }
      default: {
        WorkInitializer workInitializer = (WorkInitializer) target;
        SQLiteEventStore store = (SQLiteEventStore) workInitializer.store;
        store.getClass();
        // Each transport context from the store query is handed to the scheduler with the
        // arguments 1 and false.
        for (TransportContext transportContext : (Iterable<TransportContext>) store.inTransaction(new StoreQuery(8))) {
            ((WorkScheduler) workInitializer.scheduler).schedule(transportContext, 1, false);
        }
        break;
      }
    }
    return null;
  }

  /**
   * Kind 0 records the outcome of launching the in-app review flow; any other kind forwards a
   * Boolean task result to the function held in target.
   */
  @Override
  public void onComplete(Task task) {
    switch (kind) {
      case 0: {
        GooglePlayInAppReviewInteractor interactor =  (GooglePlayInAppReviewInteractor) target;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        Intrinsics.checkNotNullParameter(task, "launchReviewFlowTask");
        boolean taskIsSuccessful = task.isSuccessful();
        MetricaDelegate metricaDelegate = interactor.metricaDelegate;
        // Success and failure each send one event, and a failure also reports the task's exception
        // under the interactor's tag.
        if (taskIsSuccessful) {
          MetricaEvents.report(metricaDelegate, "InAppReview.Success");
        } else {
          MetricaEvents.report(metricaDelegate, "InAppReview.LaunchError");
          Exception exception = task.getException();
          metricaDelegate.reportError("GooglePlayInAppReviewInteractor", "fireInAppReview: failed", exception);
        }
        break;
      }
      default: {
        Function1 function1 =  (Function1) target;
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNullParameter(task, "it");
        try {
          // A null result becomes false. Any exception inside the try, including one from
          // getResult on a failed task, leads to a call with false.
          Boolean bool = (Boolean) task.getResult();
          function1.invoke(Boolean.valueOf(bool != null?bool.booleanValue():false));
          break;
        } catch (Exception unused) {
          function1.invoke(Boolean.FALSE);
          break;
        }
      }
    }
  }

  /**
   * Logs the hint failure when logging is enabled and then invokes the held callback with null,
   * without consulting kind.
   */
  @Override
  public void onFailure(Exception exception) {
    ResultHolder resultHolder =  (ResultHolder) target;
    Intrinsics.checkNotNullParameter(resultHolder, "$event");
    Intrinsics.checkNotNullParameter(exception, "ex");
    e_2 logger = d_2.a;
    if (logger.isEnabled()) {
        d_2.b(4, null, "Phone Number Hint failure", exception);
    }
    resultHolder.callback.invoke(null);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no cast happens at run time and the original
    // throwable propagates as it is.
    throw (T) thrown;
  }

}
