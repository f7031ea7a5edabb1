/*
 * Coroutine block that reads the activity's globalComponent and passes that component's properties
 * to com.bumptech.glide.d_2.g0. invoke first builds a fresh instance through j, carrying over the
 * activity and dependencies with the new continuation. It then runs m with Unit, so each launch
 * runs on its own copy.
 */
package com.yandex.passport.internal.ui.bouncer;

import app.util.CommonUtilsKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

public final class PropertiesInitializer extends J9.i_2 implements kotlin.jvm.functions.Function2 {
    public final BouncerActivity activity;
    public final BouncerDependencies dependencies;

    public PropertiesInitializer(BouncerActivity bouncerActivity, BouncerDependencies bouncerDependencies, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = bouncerActivity;
        this.dependencies = bouncerDependencies;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume that the first argument is a CoroutineScope and the second a
        // Continuation; anything else fails with ClassCastException.
        return ((PropertiesInitializer) j((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PropertiesInitializer(this.activity, this.dependencies, continuation);
    }

    /**
     * activity.globalComponent must be assigned before this runs; if it is null, this throws
     * instead of reading properties. It always returns Unit.INSTANCE.
     */
    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(obj);
        PassportProcessGlobalComponent passportProcessGlobalComponent = this.activity.globalComponent;
        if (passportProcessGlobalComponent == null) {
            D5.a_2.b0("globalComponent");
            throw null;
        }
        com.bumptech.glide.d_2.g0(passportProcessGlobalComponent.getProperties());
        // The block has no suspension point, so it finishes in a single pass.
        return Unit.INSTANCE;
    }
}
