package plainviews

import viewfactory.ViewElement

/** A slab that shows a logo: the layout element it stands on. */
interface LogoSlab {
    fun root(): ViewElement?
}
