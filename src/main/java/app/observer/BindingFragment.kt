/*
 * Holds a fragment's bound screen in _binding, which subclasses set and onDestroyView clears;
 * reading binding while it is null throws NullPointerException.
 */
package app.observer

import app.payment.BindableScreen
import app.result.BaseFragment

public abstract class BindingFragment<VB : BindableScreen> : BaseFragment() {

    var _binding: VB? = null
    val binding: VB get() = _binding ?: throw NullPointerException("Binding is not initialized")

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
