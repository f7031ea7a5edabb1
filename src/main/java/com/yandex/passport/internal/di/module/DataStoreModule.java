package com.yandex.passport.internal.di.module;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The SDK's one preferences data store, "passport": the delegate that makes it once per process
 * (ComponentProvider kind 14 reads it) and the Context property it stands for.
 */
public final class DataStoreModule {

    public static final KProperty[] properties = {
        Reflection.property1(new PropertyReference1Impl(DataStoreModule.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))
    };

    public static final h0.c_2 delegate = new h0.c_2("passport");

    private DataStoreModule() {
    }
}
