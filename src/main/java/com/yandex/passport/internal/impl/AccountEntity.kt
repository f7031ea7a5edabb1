package com.yandex.passport.internal.impl

/**
 * The initializers of the two lazy values PassportApiImpl makes when it is built (kinds 0 and 1,
 * handed to com.bumptech.glide.e_2.s0, Kotlin's lazy). PassportApiImpl keeps neither value and
 * nothing reads them, so neither initializer runs; what they computed is not in the tree, and
 * they give nothing.
 */
class AccountEntity(
    private val api: PassportApiImpl,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = null
}
