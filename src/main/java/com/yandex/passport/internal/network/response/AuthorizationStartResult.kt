package com.yandex.passport.internal.network.response

/** The backend's answer to the start of a sign-in by identifier. */
class AuthorizationStartResult(
    val canAuthorize: Boolean,
    val canRegister: Boolean,
    val trackId: String?,
    val authMethods: List<AuthMethod>?,
    val errors: List<String>?,
    val phoneNumber: String?,
    val maskedLogin: String?,
    val primaryAliasType: Int,
    val magicLinkEmail: String?,
    val securePhoneNumber: String?,
)
