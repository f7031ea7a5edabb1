package com.yandex.passport.internal.ui.bouncer;

import D9.y_2;

import app.util2.C_2;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

public final class PropertiesInitializer extends J9.i_2 implements R9.p_2 {
    public final BouncerActivity activity;
    public final BouncerDependencies dependencies;

    public PropertiesInitializer(BouncerActivity bouncerActivity, BouncerDependencies bouncerDependencies, H9.f_2 continuation) {
        super(2, continuation);
        this.activity = bouncerActivity;
        this.dependencies = bouncerDependencies;
    }

    /**
     * Each call builds a fresh instance through j, so no state carries over between runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PropertiesInitializer) j((C_2) obj, (H9.f_2) obj2)).m(y_2.a);
    }

    @Override
    public final H9.f_2 j(Object obj, H9.f_2 continuation) {
        return new PropertiesInitializer(this.activity, this.dependencies, continuation);
    }

    /**
     * activity.globalComponent must be assigned before this runs; if it is null, this throws
     * instead of reading properties. It always returns y_2.a.
     */
    @Override
    public final Object m(Object obj) {
        I9.a_2 coroutineSingletons = I9.a_2.COROUTINE_SUSPENDED;
        D2.h_2.e0(obj);
        PassportProcessGlobalComponent passportProcessGlobalComponent = this.activity.globalComponent;
        if (passportProcessGlobalComponent == null) {
            D5.a_2.b0("globalComponent");
            throw null;
        }
        com.bumptech.glide.d_2.g0(passportProcessGlobalComponent.getProperties());
        return y_2.a;
    }
}
