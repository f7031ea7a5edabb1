/*
 * Keeps one nullable AuthByQrLink reference whose reads and writes go through cache.
 */
package com.yandex.passport.internal.link_auth

import delegate.DelegateFactory_Impl
import factory.DelegateFactory

internal object AuthByQrLinkProperties {
    internal val cache: DelegateFactory_Impl<AuthByQrLink> = DelegateFactory.create()

    internal var cachedRef: AuthByQrLink? by cache
}
