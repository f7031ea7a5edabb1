package com.google.android.material.datepicker;

import com.yandex.passport.common.coroutine.ComponentProvider;
import com.yandex.passport.internal.badges.ServiceFactory;
import com.yandex.passport.internal.report.reporters.QuarantineStorageFactory;
import javax.inject.Provider;

/**
 * Scoped providers of the account SDK's components: the index picks what the factory builds
 * from the given providers, and the first instance is kept (E8.c_2.a).
 */
public final class f_2 {

    public static Provider w(Provider dependency, int index) {
        return E8.c_2.a(new ComponentProvider(dependency, index));
    }

    public static Provider p(Provider first, Provider second, int index) {
        return E8.c_2.a(new QuarantineStorageFactory(first, second, index));
    }

    public static Provider q(Provider first, Provider second, Provider third, Provider fourth, int index) {
        return E8.c_2.a(new ServiceFactory(first, second, third, fourth, index));
    }
}
