package androidx.lifecycle

/** The view model an owner keeps under "androidx.lifecycle.internal.SavedStateHandlesVM" for its saved-state handles. */
class m0_2 : ViewModel()
