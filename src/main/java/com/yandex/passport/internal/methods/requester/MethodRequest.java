/*
 * Wraps one API method for a request dispatcher. The dispatcher goes to the holder base, and
 * fetchValue returns the wrapped method on every call, ignoring its Unit argument.
 */
package com.yandex.passport.internal.methods.requester;

import app.holder.BaseHolder;
import app.util.CommonUtilsKt;
import kotlin.Unit;
import com.yandex.passport.internal.methods.ApiMethod;

public final class MethodRequest extends BaseHolder {
    public final ApiMethod method;

    public MethodRequest(RequestDispatcher requestDispatcher, ApiMethod apiMethod) {
        // The base receives the dispatcher before the null check below, since super must come
        // first.
        super(requestDispatcher);
        CommonUtilsKt.checkParameterNotNull(requestDispatcher, "dispatcher");
        CommonUtilsKt.checkParameterNotNull(apiMethod, "method");
        this.method = apiMethod;
    }

    @Override
    public final Object fetchValue(Unit unit) {
        return this.method;
    }
}
