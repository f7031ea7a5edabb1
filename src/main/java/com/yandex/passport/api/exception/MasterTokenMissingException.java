/*
 * Exception for an account that currently has no master token. It either uses a generic message or
 * names the uid in the message.
 */
package com.yandex.passport.api.exception;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.entities.Uid;

public final class MasterTokenMissingException extends PassportException {
    public MasterTokenMissingException() {
        super("This account does not have a master token right now, it is possible the account was signed out.", 0);
    }

    public MasterTokenMissingException(Uid uid) {
        // The uid is concatenated into the message before it is null-checked.
        super("Account " + uid + " does not have a master token right now, it is possible the account was signed out.");
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        // Reading the environment and calling getClass fails with NullPointerException when
        // uid.environment is null.
        uid.environment.getClass();
    }
}
