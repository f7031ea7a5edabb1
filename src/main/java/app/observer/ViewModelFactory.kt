package app.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the requested view model from the one value its constructor takes ([argument]: the
 * screen's event reporter, or the preselect request stage).
 */
class ViewModelFactory(private val argument: Any) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.first {
            it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(argument)
        }
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(argument) as T
    }
}
