package plainviews

import viewfactory.ViewElement

/** A screen part on a layout element that shows each piece of data by a suspending apply. */
abstract class PlainSuspendItem : LogoSlab {
    abstract override fun root(): ViewElement

    abstract suspend fun apply(data: Any?)
}
