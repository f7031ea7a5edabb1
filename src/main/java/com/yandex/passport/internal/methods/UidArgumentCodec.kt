package com.yandex.passport.internal.methods

import android.os.Bundle
import com.yandex.passport.internal.entities.Uid

/** The account uid a method's bundle carries under "uid" (CredentialsArgumentCodec), typed. */
object UidArgumentCodec {
    @JvmStatic
    fun fromBundle(bundle: Bundle): Uid = CredentialsArgumentCodec.instance.read(bundle) as Uid
}
