package plainviews

/** The UI of a slab. */
interface PlainUi
