/*
 * Builds a ChallengeData by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryJ : (Bundle) -> ChallengeData {
    override operator fun invoke(bundle: Bundle) = ChallengeData(bundle)
}
