package plainviews

/** Gives a slab's UI again when the slab is attached anew. */
abstract class BaseSlabProvider {
    abstract fun reAttachUi(): PlainUi
}
