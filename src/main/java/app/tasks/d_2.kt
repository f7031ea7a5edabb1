package app.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** A view model provider over [owner]'s store; [l] gets (or makes through [factory]) the view model of a class. */
class d_2(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : ViewModelProvider(owner, factory) {
    fun <T : ViewModel> l(modelClass: Class<T>): T = get(modelClass)
}
