package payment.methods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payment.model.PaymentMethod

/** A failed load of the payment methods: the error and the text to show for it. */
data class ErrorState(val error: Any?, val textRes: Int)

/**
 * The payment methods screen: the loaded methods, the error of a failed load, the method chosen
 * and whether the list to choose from is shown.
 */
class PaymentMethodsViewModel : ViewModel() {
    val errorState = MutableLiveData<ErrorState>()
    val methods = MutableLiveData<List<Any?>>()
    val selectedMethod = MutableLiveData<PaymentMethod>()
    val selectionShown = MutableLiveData<Boolean>()
    var availableMethods: List<Any?> = emptyList()

    /** Chooses [method]; [byUser] tells whether the user picked it or it was the only one. */
    fun selectMethod(method: PaymentMethod, byUser: Boolean) {
        selectionShown.value = false
        selectedMethod.value = method
    }

    fun showSelection() {
        selectionShown.value = true
    }
}
