package plainviews

/** A slab that shows a logo. */
interface LogoSlab
