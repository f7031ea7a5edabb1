/*
 * Builds a GetAccountByMachineReadableLoginMethod by handing the whole bundle straight to its
 * constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryA1 : (Bundle) -> GetAccountByMachineReadableLoginMethod {
    override operator fun invoke(bundle: Bundle) = GetAccountByMachineReadableLoginMethod(bundle)
}
