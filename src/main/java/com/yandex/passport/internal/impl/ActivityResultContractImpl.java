/*
 * A single ActivityResultContract serves two flows, chosen by kind: login takes LoginProperties
 * and parses success with a caller-supplied parser, and challenge takes ChallengeProperties and
 * parses with IntentResultParser. createIntent asks PassportIntentFactory for the matching intent,
 * and parseResult wraps parseResultImpl's outcome in a Result. Both kinds fail the same way. No
 * intent or a result code other than RESULT_OK gives a generic exception. The exception is code 13
 * with an Exception stored under the extra exception, which becomes the failure itself.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import activity.HostActivity;
import kotlin.Unit;
import androidx.activity.result.contract.ActivityResultContract;
import app.dispatch2.ResultParser;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import lang.Result;

import com.yandex.passport.api.ChallengeProperties;
import com.yandex.passport.api.IntentResultParser;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.api.exception.AuthActionException;
import com.yandex.passport.api.exception.ChallengeRequiredException;

import java.io.Serializable;

public final class ActivityResultContractImpl extends ActivityResultContract {
    // 0: login contract, otherwise challenge contract
    public final int kind;

    public final PassportIntentFactory intentFactory;

    /**
     * Holds the ResultParser in the login kind, invoked as a Function1 on a successful intent, and
     * the IntentFactoryHolder in the challenge kind, where parseResultImpl never reads it.
     */
    public final Object resultParser;

    /**
     * The overload follows argument order: factory first builds the challenge kind 1, parser first
     * builds the login kind 0.
     */
    public ActivityResultContractImpl(PassportIntentFactory intentFactory, IntentFactoryHolder contracts) {
        this.kind = 1;
        this.intentFactory = intentFactory;
        this.resultParser = contracts;
    }

    public ActivityResultContractImpl(ResultParser resultParser, PassportIntentFactory intentFactory) {
        this.kind = 0;
        this.resultParser = resultParser;
        this.intentFactory = intentFactory;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            case 0: {
                LoginProperties loginProperties = (LoginProperties) input;
                return intentFactory.createLoginIntent(context, loginProperties);
            }
            default: {
                ChallengeProperties challengeProperties = (ChallengeProperties) input;
                // For the challenge kind the context must be a HostActivity, otherwise this cast
                // throws ClassCastException.
                return intentFactory.createChallengeIntent((HostActivity) context, challengeProperties);
            }
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 0:
                // Wraps whatever parseResultImpl returns, a parsed value or a failure made by
                // ResultKt.createFailure, in a Result.
                return new Result(parseResultImpl(intent, resultCode));
            default:
                return new Result(parseResultImpl(intent, resultCode));
        }
    }

    public final Object parseResultImpl(Intent intent, int resultCode) {
        switch (this.kind) {
            case 0: {
                Object result;
                if (intent == null) {
                    result = ResultKt.createFailure(new AuthActionException(0));
                } else if (resultCode != -1) {
                    AuthActionException failure;
                    if (resultCode != 13) {
                        failure = new AuthActionException(0);
                    } else {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            Serializable serializable = extras.getSerializable("exception");
                            // A missing extras bundle, or an exception extra that is not an
                            // Exception, falls back to the generic failure below.
                            Exception exception = serializable instanceof Exception ? (Exception) serializable : null;
                            if (exception != null) {
                                return ResultKt.createFailure(exception);
                            }
                        }
                        failure = new AuthActionException(0);
                    }
                    result = ResultKt.createFailure(failure);
                } else {
                    // No try here: an exception thrown by the login parser escapes parseResult,
                    // unlike the challenge branch.
                    result = ((Function1) resultParser).invoke(intent);
                }
                return result;
            }
            default: {
                // Every challenge failure built here carries the same fixed message and an empty
                // list.
                java.util.List unit = java.util.Collections.emptyList();
                Object result;
                if (intent == null) {
                    result = ResultKt.createFailure(new ChallengeRequiredException("Activity result parsing failed", unit));
                } else if (resultCode != -1) {
                    ChallengeRequiredException failure;
                    if (resultCode != 13) {
                        failure = new ChallengeRequiredException("Activity result parsing failed", unit);
                    } else {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            Serializable serializable = extras.getSerializable("exception");
                            Exception exception = serializable instanceof Exception ? (Exception) serializable : null;
                            if (exception != null) {
                                return ResultKt.createFailure(exception);
                            }
                        }
                        failure = new ChallengeRequiredException("Activity result parsing failed", unit);
                    }
                    result = ResultKt.createFailure(failure);
                } else {
                    try {
                        // Any throwable from parseIntent becomes a failure result instead of
                        // escaping.
                        result = IntentResultParser.parseIntent(intent);
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                }
                return result;
            }
        }
    }
}
