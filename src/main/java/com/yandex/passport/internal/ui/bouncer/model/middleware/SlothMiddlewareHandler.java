/*
 * Turns sloth commands, results and events into bouncer effects, with one instance handling a
 * single kind of value chosen by id. Commands and results are mapped to effects emitted on the
 * eventChannel of middleware.bouncerEvents, and emit returns COROUTINE_SUSPENDED when that emit
 * suspends, otherwise Unit. Events only record time marks or report a URL, and they never emit. A
 * SendEvent command stores additionalInfo on the reporter, and a later LoggedInEvent result reads
 * it into FinishWithResult; for handlers sharing one SlothMiddleware, the send must arrive first
 * to be carried along.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import errors.UnmatchedBranchException;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.model.DeletedAccountAuth;
import com.yandex.passport.internal.ui.bouncer.model.FinishWithOpenUrl;
import com.yandex.passport.internal.ui.bouncer.model.FinishWithResult;
import com.yandex.passport.internal.ui.bouncer.model.Relogin;
import com.yandex.passport.internal.ui.bouncer.model.ReportToHostErrors;
import com.yandex.passport.internal.ui.bouncer.model.SamlSsoRequest;
import com.yandex.passport.internal.ui.bouncer.model.SocialRequest;
import com.yandex.passport.internal.ui.bouncer.model.UnitBouncerEffect;
import com.yandex.passport.sloth.LoggedInEvent;
import com.yandex.passport.sloth.AuthSdkResult;
import com.yandex.passport.sloth.SlothCancelledResult;
import com.yandex.passport.sloth.CloseEvent;
import com.yandex.passport.sloth.SlothCommand;
import com.yandex.passport.sloth.SlothResults;
import com.yandex.passport.sloth.ErrorResult;
import com.yandex.passport.sloth.FinishEvent;
import com.yandex.passport.sloth.HideEvent;
import com.yandex.passport.sloth.NativeShowWebviewEvent;
import com.yandex.passport.sloth.OpenUrlResult;
import com.yandex.passport.sloth.PageEvent;
import com.yandex.passport.sloth.ReloginEvent;
import com.yandex.passport.sloth.ResultEvent;
import com.yandex.passport.sloth.SamlSsoEvent;
import com.yandex.passport.sloth.SendEvent;
import com.yandex.passport.sloth.ShowEvent;
import com.yandex.passport.sloth.SlothEvent;
import com.yandex.passport.sloth.SlothResult;
import com.yandex.passport.sloth.WebviewEvent;

// Collects sloth command requests (0), results (1) or events (other ids).
public final class SlothMiddlewareHandler implements kotlinx.coroutines.flow.FlowCollector {
   /**
    * Set at construction; emit casts the value according to this id, so a handler fed the wrong
    * kind of value fails with ClassCastException.
    */
   public final int id;
   public final SlothMiddleware middleware;

   public SlothMiddlewareHandler(SlothMiddleware middleware, int id) {
      this.id = id;
      this.middleware = middleware;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // Returned whenever the emit did not suspend, and by every branch that emits nothing.
      Object unit = kotlin.Unit.INSTANCE;
      int id = this.id;
      SlothMiddleware middleware = this.middleware;
      BouncerReporter reporter;
      kotlinx.coroutines.flow.MutableSharedFlow channel;
      switch(id) {
      case 0:
         SlothCommand request = (SlothCommand)value;
         // The message is concatenated only inside this check, so nothing is built when the check
         // fails.
         if(V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "New sloth commandRequest: " + request, 8);
         }

         reporter = middleware.bouncerEvents;
         channel = reporter.eventChannel;
         // The tests run in order, and each match returns at once; FinishEvent is matched against
         // its INSTANCE through D5.a_2.f instead of instanceof.
         if(request instanceof ReloginEvent) {
            // Passing COROUTINE_SUSPENDED up lets the caller suspend until the channel accepts the
            // effect; any other outcome of emit is replaced by Unit, and every emitting branch
            // below does the same.
            return channel.emit(new Relogin(v5.b_2.T(((ReloginEvent)request).uid)), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(D5.a_2.f(request, FinishEvent.INSTANCE)) {
            return channel.emit(UnitBouncerEffect.dismissed, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(request instanceof SamlSsoEvent) {
            return channel.emit(new SamlSsoRequest(((SamlSsoEvent)request).url), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(request instanceof PageEvent) {
            return channel.emit(new SocialRequest(((PageEvent)request).url), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(request instanceof SendEvent) {
            // Emits nothing: the info overwrites whatever an earlier SendEvent stored and waits
            // for a LoggedInEvent in the result handler.
            reporter.additionalInfoSaver.additionalInfo = ((SendEvent)request).additionalInfo;
            return unit;
         } else if(request instanceof ResultEvent) {
            return channel.emit(new DeletedAccountAuth(v5.b_2.T(((ResultEvent)request).uid)), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else {
            // A command of any other type throws out of emit instead of being ignored.
            throw new UnmatchedBranchException();
         }
      case 1:
         SlothResult result = (SlothResult)value;
         if(V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "New sloth result: " + result, 8);
         }

         // The results below are tested in order; DISMISS, CLOSED and CANCELLED match by equality,
         // and the rest match by type.
         reporter = middleware.bouncerEvents;
         channel = reporter.eventChannel;
         // A dismissed or closed page and ShowEvent all end as finished. CANCELLED, AuthSdkResult and
         // CancelEvent all end as cancelled.
         if(CommonUtilsKt.areEqual(result, CloseEvent.DISMISS)) {
            return channel.emit(UnitBouncerEffect.finished, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(CommonUtilsKt.areEqual(result, SlothResults.CLOSED)) {
            return channel.emit(UnitBouncerEffect.finished, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(result instanceof LoggedInEvent) {
            LoggedInEvent accountResult = (LoggedInEvent)result;
            // A LoggedInEvent whose account is not a ParcelableAccount fails here with
            // ClassCastException.
            ParcelableAccount account = (ParcelableAccount)accountResult.account;
            // Example: a SendEvent with info A followed by a LoggedInEvent yields a
            // FinishWithResult carrying A; a second SendEvent with B before the login would carry
            // B instead.
            return channel.emit(new FinishWithResult(account, v5.b_2.T(accountResult.uid), accountResult.loginAction, accountResult.payload, reporter.additionalInfoSaver.additionalInfo), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(CommonUtilsKt.areEqual(result, SlothResults.CANCELLED)) {
            return channel.emit(UnitBouncerEffect.cancelled, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(result instanceof ErrorResult) {
            return channel.emit(new ReportToHostErrors(((ErrorResult)result).errors), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(result instanceof OpenUrlResult) {
            OpenUrlResult openUrl = (OpenUrlResult)result;
            return channel.emit(new FinishWithOpenUrl(openUrl.url, openUrl.purpose), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(result instanceof AuthSdkResult) {
            return channel.emit(UnitBouncerEffect.cancelled, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(result instanceof SlothCancelledResult) {
            return channel.emit(UnitBouncerEffect.cancelled, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else if(result instanceof ShowEvent) {
            ShowEvent show = (ShowEvent)result;
            // The URL is reported before the emit, so the report happens even if the emit then
            // suspends.
            reporter.reportOpenUrl(com.bumptech.glide.d_2.V(reporter.context, show.url), show.url);
            return channel.emit(UnitBouncerEffect.finished, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED:unit;
         } else {
            // Any other result type throws, as unmatched commands do.
            throw new UnmatchedBranchException();
         }
      default:
         // Events never emit or suspend; a type matching none of the tests below is ignored and
         // falls through to return Unit.
         SlothEvent event = (SlothEvent)value;
         reporter = middleware.bouncerEvents;
         if(event instanceof NativeShowWebviewEvent) {
            reporter.timeTracker.mark("native.show_webview");
         } else if(event instanceof WebviewEvent) {
            String name = ((WebviewEvent)event).event;
            // The mark name is the prefix plus the event's name, so an event named load gives
            // webview.load; a null name makes concat throw NullPointerException.
            reporter.timeTracker.mark("webview.".concat(name));
         } else if(event instanceof HideEvent) {
            String url = ((HideEvent)event).url;
            // Unlike a ShowEvent result, a HideEvent only reports the URL and emits no effect.
            reporter.reportOpenUrl(com.bumptech.glide.d_2.V(reporter.context, url), url);
         }
      }

      return unit;
   }
}
