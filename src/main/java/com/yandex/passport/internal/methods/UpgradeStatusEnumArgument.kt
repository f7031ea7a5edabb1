/*
 * Applies the BundleEnumArgument ordinal encoding to UpgradeType values in bundles.
 */
package com.yandex.passport.internal.methods

import com.yandex.passport.internal.upgrader.UpgradeType

object UpgradeStatusEnumArgument : BundleEnumArgument<UpgradeType>(UpgradeType::class)
