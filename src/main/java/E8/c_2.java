package E8;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Scoped providers: the first value a provider gives is kept and handed out again. */
public final class c_2 {
    public static Provider a(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
