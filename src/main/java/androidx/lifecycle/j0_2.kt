package androidx.lifecycle

/** Creates the owner's [m0_2]. */
class j0_2 : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = m0_2() as T
}
