/*
 * Coroutine block that posts an ActivityOpen carrying the login properties to the wish source of
 * the activity's component. invoke builds a fresh instance through j, with the same activity and
 * properties and the new continuation. It then runs m with Unit.
 */
package com.yandex.passport.internal.ui.bouncer;

import app.util.CommonUtilsKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.ActivityOpen;

public final class WishSourceInitializer extends J9.i_2 implements kotlin.jvm.functions.Function2 {
    public final BouncerActivity activity;
    public final LoginProperties properties;

    public WishSourceInitializer(BouncerActivity bouncerActivity, LoginProperties loginProperties, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = bouncerActivity;
        this.properties = loginProperties;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WishSourceInitializer) j((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WishSourceInitializer(this.activity, this.properties, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(obj);
        // activity.component must be assigned before this block runs; when it is null, D5.a_2.b0
        // is called with the field name and the block throws instead of posting.
        BouncerComponent bouncerComponent = this.activity.component;
        if (bouncerComponent == null) {
            D5.a_2.b0("component");
            throw null;
        }
        bouncerComponent.getWishSource().postWish(new ActivityOpen(this.properties));
        // As in PropertiesInitializer, the block never suspends and always returns Unit.
        return Unit.INSTANCE;
    }
}
