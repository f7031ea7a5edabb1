/*
 * Holds one kotlin.Lazy made from CookieManagerProvider.INSTANCE, one per holder instance.
 */
package com.yandex.passport.sloth;

public final class SlothLazyHolder {

    public final kotlin.Lazy lazyValue = com.bumptech.glide.e_2.s0(CookieManagerProvider.INSTANCE);
}
