package com.yandex.passport.sloth.command.data

import kotlinx.serialization.Serializable

/** The site a WebAuthn credential is registered for. */
@Serializable
data class RelyingParty(@JvmField val id: String, @JvmField val name: String)

/** A credential type and algorithm the site accepts. */
@Serializable
data class PublicKeyCredentialParameters(@JvmField val type: String, @JvmField val alg: Int)
