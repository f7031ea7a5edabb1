/*
 * Declares one suspending-style action that takes a Kotlin continuation and returns a result
 * object.
 */
package com.yandex.passport.internal.push;

import kotlin.coroutines.Continuation;

public interface SuspendAction2 {
    Object execute(Continuation continuation);
}
