/*
 * Contract for running one ApiMethod and returning its untyped result.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;

public interface MethodPerformer {
    Object perform(ApiMethod apiMethod);
}
