/*
 * Singleton function object that builds a StashValueBatchMethod from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object StashValueBatchMethodFactory : (Bundle) -> StashValueBatchMethod {
    override fun invoke(bundle: Bundle) = StashValueBatchMethod(bundle)
}
