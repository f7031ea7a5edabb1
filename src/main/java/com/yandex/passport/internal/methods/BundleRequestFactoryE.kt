/*
 * Builds an UpdateAvatarMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryE : (Bundle) -> UpdateAvatarMethod {
    override operator fun invoke(bundle: Bundle) = UpdateAvatarMethod(bundle)
}
