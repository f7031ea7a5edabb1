/*
 * Singleton function object that builds a NotificationDismiss from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object NotificationDismissFactory : (Bundle) -> NotificationDismiss {
    override fun invoke(bundle: Bundle) = NotificationDismiss(bundle)
}
