package ui.components

/** The progress screen of a payment: its text (a string resource id or a text) and whether the loader shows. */
class ProgressState(@JvmField val text: Any?, @JvmField val showLoader: Boolean)
