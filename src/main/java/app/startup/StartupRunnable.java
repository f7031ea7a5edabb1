package app.startup;

import android.content.Context;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.properties.o_2;

import io.appmetrica.analytics.IReporterYandex;

/**
 * The start work the application hands a background thread; kind picks it. Kind 6: the account
 * SDK process's start, run once its component is published: the accounts are bootstrapped and
 * read once, so the SDK's first call finds them loaded.
 */
public final class StartupRunnable implements Runnable {
    public final o_2 properties;
    public final Context context;
    public final IReporterYandex reporter;
    public final int kind;

    public StartupRunnable(o_2 properties, Context context, IReporterYandex reporter, int kind) {
        this.properties = properties;
        this.context = context;
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
        PassportProcessGlobalComponent component = com.yandex.passport.internal.di.a_2.a;
        component.getAccountsRetriever().getAccounts();
    }
}
