package parcels

import android.os.Parcel

/**
 * Reads the strings that parcelled values write as required: a missing one is a broken parcel.
 */
object ParcelStrings {
    @JvmStatic
    fun read(parcel: Parcel): String = checkNotNull(parcel.readString()) { "No string in parcel" }
}
