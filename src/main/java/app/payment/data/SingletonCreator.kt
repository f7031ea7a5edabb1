package app.payment.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of a payment method that has one instance and writes nothing: reading gives that
 * instance back.
 */
class SingletonCreator<T : Any>(private val instance: T) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = instance

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
}
