package com.yandex.passport.api;

import android.content.Intent;

import kotlin.Unit;

/**
 * Reads a challenge screen's result intent. The challenge screen answers with its result code
 * alone: RESULT_OK means the user passed the check, a failure comes back as the "exception" extra
 * under result code 13, which ActivityResultContractImpl reads before calling this.
 */
public final class IntentResultParser {
    private IntentResultParser() {
    }

    /** The outcome of a challenge that ended with RESULT_OK: passed, with nothing to hand back. */
    public static Object parseIntent(Intent intent) {
        return Unit.INSTANCE;
    }
}
