package h0;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A preferences data store made once per process under a name: what androidx's
 * preferencesDataStore delegate keeps (its fields are private there, and ComponentProvider kind 14
 * makes the store itself). a: the name, b: the migrations for a context (none by default), c: the
 * scope the store works on (IO, a supervisor job), d: the lock, e: the store once made.
 */
public final class c_2 {

    public final String a;

    public final Function1<Context, java.util.List> b;

    public final CoroutineScope c;

    public final Object d = new Object();

    public volatile PreferenceDataStore e;

    public c_2(String name) {
        this(name, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public c_2(String name, Function1<Context, java.util.List> produceMigrations, CoroutineScope scope) {
        this.a = name;
        this.b = produceMigrations;
        this.c = scope;
    }
}
