package com.yandex.passport.internal.usecase

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.entities.Uid

/** Where in the SDK a master token is revoked; reported with the revocation. */
@JvmInline
value class RevokePlace(val value: String) {
    override fun toString() = value
}

/** The token's own credentials sign its revocation (the other way is [ByAccountParams]). */
class ByMasterToken(@JvmField val masterToken: MasterToken)

/**
 * A master token to revoke, for [uid]. [by] picks the client credentials the request is signed
 * with: a [ByMasterToken] or a [ByAccountParams].
 */
data class RevokeTokenParams(
    val masterToken: MasterToken,
    val by: Any,
    val uid: Uid,
    val place: RevokePlace,
)
