/*
 * FlowCollector that turns sloth commands or results into actions on the standalone sloth
 * activity; the kind fixed at construction decides which stream it handles. For commands,
 * FinishEvent sets a result and finishes the activity. Five command types are rejected, and any
 * other command is ignored. For results, the outcome becomes login result data on the activity, a
 * blocking error dialog, or a plain finish, and unexpected values are rejected.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.R;
import com.yandex.passport.api.FailedWithException;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.exception.HostProcessedErrorsCompanion;
import com.yandex.passport.api.exception.PassportHostProcessedException;
import com.yandex.passport.common.account.BaseAccount;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.sloth.CloseAllEvent;
import com.yandex.passport.sloth.CloseEvent;
import com.yandex.passport.sloth.ErrorResult;
import com.yandex.passport.sloth.FinishEvent;
import com.yandex.passport.sloth.LoggedInEvent;
import com.yandex.passport.sloth.OpenUrlEvent;
import com.yandex.passport.sloth.PageEvent;
import com.yandex.passport.sloth.ResultEvent;
import com.yandex.passport.sloth.SendEvent;
import com.yandex.passport.sloth.SlothCommand;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.appcompat.app.AlertDialog;
import com.yandex.passport.internal.ui.OkClickListener;
import kotlinx.coroutines.flow.FlowCollector;
import app.lambda.UrlDecoder;
import app.metrica.MetricaEvents;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class StandaloneSlothEffectHandler implements FlowCollector {
    public final int handlerKind;
    public final StandaloneSlothActivity activity;

    public StandaloneSlothEffectHandler(StandaloneSlothActivity standaloneSlothActivity, int i) {
        this.handlerKind = i;
        this.activity = standaloneSlothActivity;
    }

    @Override
    public final Object emit(final Object obj, Continuation continuation) {
        // kind 0 handles sloth commands, any other kind handles sloth results
        switch (this.handlerKind) {
            case 0:
                final SlothCommand slothCommand = (SlothCommand) obj;
                // Only a command equal to FinishEvent.INSTANCE ends the activity here.
                boolean finished = CommonUtilsKt.safeEquals(slothCommand, FinishEvent.INSTANCE);
                StandaloneSlothActivity standaloneSlothActivity = this.activity;
                if (finished) {
                    // The result code has to be set before finish so that it reaches the caller;
                    // the caller gets 666.
                    standaloneSlothActivity.setResult(666);
                    standaloneSlothActivity.finish();
                    return Unit.INSTANCE;
                }
                // A command outside these five types is dropped quietly by returning Unit, so a
                // new command type is ignored unless it is listed here.
                if (!(slothCommand instanceof ResultEvent) && !(slothCommand instanceof OpenUrlEvent) && !(slothCommand instanceof CloseAllEvent) && !(slothCommand instanceof PageEvent) && !(slothCommand instanceof SendEvent)) {
                    return Unit.INSTANCE;
                }
                // Rejected commands go to UrlDecoder.fail. If fail ever returns, throw null raises
                // a NullPointerException, so control never continues past this point.
                UrlDecoder.fail(slothCommand + " is not supported at standalone sloth");
                throw null;
            default:
                // Results are checked in this order: CloseEvent.DISMISS finishes the activity,
                // LoggedInEvent and ErrorResult deliver a login result, CloseEvent.ERROR shows a
                // dialog, and anything else goes to fail.
                if (!CommonUtilsKt.safeEquals(obj, CloseEvent.DISMISS)) {
                    if (!(obj instanceof LoggedInEvent)) {
                        if (CommonUtilsKt.safeEquals(obj, CloseEvent.ERROR)) {
                            final StandaloneSlothActivity standaloneSlothActivity2 = this.activity;
                            // The dialog cannot be cancelled, so the user leaves it only through
                            // the positive button, whose OkClickListener receives the activity.
                            AlertDialog.Builder builder = new AlertDialog.Builder(standaloneSlothActivity2);
                            builder.setTitle(R.string.passport_fatal_error_dialog_text);
                            builder.setMessage(R.string.passport_error_unknown);
                            builder.setCancelable(false);
                            builder.setPositiveButton(R.string.passport_fatal_error_dialog_button, new OkClickListener(1, standaloneSlothActivity2));
                            builder.create().show();
                            return Unit.INSTANCE;
                        }
                        // This check runs after the CloseEvent.ERROR check, so a result that is
                        // neither of those, nor DISMISS nor LoggedInEvent, reaches fail.
                        if (!(obj instanceof ErrorResult)) {
                            UrlDecoder.fail(obj + " is not supported at standalone sloth");
                            throw null;
                        }
                        StandaloneSlothActivity standaloneSlothActivity3 = this.activity;
                        ErrorResult result = (ErrorResult) obj;
                        // The result's error list is folded into one
                        // PassportHostProcessedException, wrapped in FailedWithException, turned
                        // into login result data and handed with the activity to e_2.a0.
                        PassportHostProcessedException doneWithErrors = HostProcessedErrorsCompanion.fromSlothErrors(result.errors);
                        com.bumptech.glide.e_2.a0(standaloneSlothActivity3, com.yandex.passport.internal.ui.bouncer.LoginResults.toResultData(new FailedWithException(doneWithErrors)));
                        return Unit.INSTANCE;
                    }
                    StandaloneSlothActivity standaloneSlothActivity4 = this.activity;
                    LoggedInEvent result2 = (LoggedInEvent) obj;
                    // The sloth uid is converted to a passport Uid before LoggedIn is built.
                    Uid fromDomainObject = mapping.SlothConversions.toUid(result2.uid);
                    BaseAccount fromDomainObject2 = result2.account;
                    // The cast requires the account to be a stored PassportAccount; any other
                    // BaseAccount throws ClassCastException here.
                    PassportAccountImpl fromDomainObject3 = ((PassportAccount) fromDomainObject2).toAccountInfo();
                    int loginActionCode = result2.loginAction;
                    String str = result2.payload;
                    // A null payload stays null and is passed on as is.
                    if (str == null) {
                        str = null;
                    }
                    // LoggedIn gets the uid, the account info, the login action code and the
                    // payload, with its last two arguments null.
                    com.bumptech.glide.e_2.a0(standaloneSlothActivity4, com.yandex.passport.internal.ui.bouncer.LoginResults.toResultData(new LoggedIn(fromDomainObject, fromDomainObject3, loginActionCode, str, null, null)));
                    return Unit.INSTANCE;
                }
                StandaloneSlothActivity standaloneSlothActivity5 = this.activity;
                // CloseEvent.DISMISS only finishes the activity and sets no result in this branch.
                standaloneSlothActivity5.finish();
                return Unit.INSTANCE;
        }
    }
}
