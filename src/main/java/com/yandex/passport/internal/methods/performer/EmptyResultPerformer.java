/*
 * Returns kotlin.Unit.INSTANCE for every method it receives, whatever its type, through one shared
 * INSTANCE.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;

public final class EmptyResultPerformer implements MethodPerformer {
    public static final EmptyResultPerformer INSTANCE = new EmptyResultPerformer();

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        D5.a_2.n(apiMethod, "it");
        return kotlin.Unit.INSTANCE;
    }
}
