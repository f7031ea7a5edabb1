package plainviews

/** Holds the slot view a screen part puts its content in. */
class ThemedViewHolder(@JvmField val view: ThemedView) {
    /** Shows the logo slab's view in the slot. */
    fun setLogo(slab: LogoSlab) {
        view.setContent(checkNotNull(slab.root()) { "logo slab without a view" }.view)
    }
}
