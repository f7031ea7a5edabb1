package com.yandex.passport.internal.methods

/**
 * Takes no arguments; asks whether the credential-manager sign-in is on. The answer is a boolean
 * under "flag-credential-manager-for-auto-login".
 */
object GetFlagMethod : ApiMethod(MethodName.GetFlagCredentialManagerForAutoLogin) {

    private val flagKey = PrimitiveBundleParameter("flag-credential-manager-for-auto-login", 0)

    override fun getResultKey(): BundleParameter = flagKey
}
