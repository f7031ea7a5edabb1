/*
 * Base for the descriptions of the remote methods. Each subclass fixes a MethodName, the arguments
 * it sends and the BundleParameter under which its result comes back. parseResult turns a reply
 * bundle into a value: a Throwable stored under "exception" becomes a failure result, and
 * otherwise the value under the subclass's result key is read.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import lang.Result;
import app.util.CommonUtilsKt;
import app.util.Checks;

import com.bumptech.glide.c_2;

import java.io.Serializable;
import java.util.List;

public abstract class ApiMethod {
    public final EmptyList arguments;
    public final MethodName methodName;

    public ApiMethod(MethodName methodName) {
        this.methodName = methodName;
        // Subclasses that send arguments override getArguments with their own list and leave this
        // empty one unused.
        this.arguments = EmptyList.INSTANCE;
    }

    public List getArguments() {
        return this.arguments;
    }

    public abstract BundleParameter getResultKey();

    // A serialized exception in the bundle turns into a failure result; otherwise the result key is read.
    public final Object parseResult(Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // Sets the class loader before anything is read, so that deserializing the stored
        // exception can find the app's own classes.
        bundle.setClassLoader(Checks.class.getClassLoader());
        Serializable serializable = bundle.getSerializable("exception");
        Result result = null;
        // A value under "exception" that is not a Throwable counts the same as no error.
        if (!(serializable instanceof Throwable)) {
            serializable = null;
        }
        Throwable th = (Throwable) serializable;
        if (th != null) {
            Failure failure = (Failure) ResultKt.createFailure(th);
            result = new Result(failure);
        }
        if (result != null) {
            return result.value;
        }
        return c_2.m(getResultKey().get(bundle));
    }
}
