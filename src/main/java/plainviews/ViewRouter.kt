package plainviews

/** Shows one screen at a time in its slot view. */
class ViewRouter(@JvmField val view: ThemedView) {
    var current: UiController? = null
        private set

    fun show(controller: UiController) {
        current = controller
        view.setContent(controller.view)
    }
}
