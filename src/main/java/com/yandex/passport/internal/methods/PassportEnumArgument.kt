/*
 * Applies the BundleEnumArgument ordinal encoding to PassportApiEnum values in bundles.
 */
package com.yandex.passport.internal.methods

import com.yandex.passport.api.PassportApiEnum

object PassportEnumArgument : BundleEnumArgument<PassportApiEnum>(PassportApiEnum::class)
