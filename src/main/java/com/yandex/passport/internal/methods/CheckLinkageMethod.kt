/*
 * Rebuilds the GetLinkageState request from the host's bundle: two account uids, sent back out as
 * arguments in that order, with the answer read under the linkage-state key.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import com.yandex.passport.internal.entities.Uid

/** GetLinkageState: whether the two accounts may be linked; the answer is the state's name. */
class CheckLinkageMethod(bundle: Bundle) : ApiMethod(MethodName.GetLinkageState) {
    @JvmField val uid1 = CredentialsArgumentCodec.instance.read(bundle) as Uid
    /**
     * A null value here makes the cast throw.
     */
    @JvmField val uid2 = ChildUidParameter.instance.get(bundle) as Uid
    private val args = listOf(UidArgument(uid1), GenericArgument(ChildUidParameter.instance, uid2))

    override fun getArguments(): List<Any?> = args
    override fun getResultKey(): BundleParameter = LINKAGE_STATE

    private companion object {
        val LINKAGE_STATE = object : PassportException("linkage-state", 2) {}
    }
}
