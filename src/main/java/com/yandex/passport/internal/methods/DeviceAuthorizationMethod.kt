package com.yandex.passport.internal.methods

import android.os.Bundle
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

private val DEVICE_NAME = object : PassportException("device-name", 1) {}
private val TRACK_ID = object : PassportException("track-id", 2) {}
private val CLIENT_BOUND = PrimitiveBundleParameter("client-bound", 0)

/**
 * The two device-authorization methods: GetDeviceCode (a device without input asks for a code the
 * user confirms on another device; its environment, device name and whether the code is bound to
 * the app's client) answers with the ExtendedCredentials of the code under "device-code";
 * SendAuthToTrack (this device's account signs in the track another device waits on; uid and
 * track id) answers with nothing. The one-argument form, which the bundle factory builds, is
 * GetDeviceCode.
 */
class DeviceAuthorizationMethod(name: MethodName, bundle: Bundle) : ApiMethod(name) {
    constructor(bundle: Bundle) : this(MethodName.GetDeviceCode, bundle)

    @JvmField val isSendAuthToTrack = name == MethodName.SendAuthToTrack

    @JvmField val environment: GenericArgument? =
        if (isSendAuthToTrack) null else GenericArgument(EnvironmentMethod.ENVIRONMENT, EnvironmentMethod.ENVIRONMENT.getParcelable(bundle))
    @JvmField val deviceName: StringArgument? =
        if (isSendAuthToTrack) null else StringArgument(DEVICE_NAME, DEVICE_NAME.readString(bundle))
    @JvmField val clientBound: BooleanArgument? =
        if (isSendAuthToTrack) null else BooleanArgument(CLIENT_BOUND, CLIENT_BOUND.getBoolean(bundle))
    @JvmField val uid: UidArgument? =
        if (isSendAuthToTrack) UidArgument(CredentialsArgumentCodec.instance.read(bundle) as Uid) else null
    @JvmField val trackId: StringArgument? =
        if (isSendAuthToTrack) StringArgument(TRACK_ID, TRACK_ID.readString(bundle)) else null

    override fun getArguments(): List<Any?> =
        if (isSendAuthToTrack) listOf(uid, trackId) else listOf(environment, deviceName, clientBound)

    override fun getResultKey(): BundleParameter = if (isSendAuthToTrack) NoArgumentCodec.INSTANCE else DEVICE_CODE

    companion object {
        /** The device code, its user code and where the user confirms it. */
        @JvmField
        val DEVICE_CODE: ParcelableArgument = object : ParcelableArgument("device-code", 2, true) {}
    }
}
