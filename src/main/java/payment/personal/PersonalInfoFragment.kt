package payment.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.payment.sdk.ui.view.PersonalInfoView

/** The pay button's state on the personal info screen: its mode and the email it pays with. */
class PayButtonState(@JvmField var mode: Int) {
    @JvmField var email: String? = null
    @JvmField var listener: Any? = null

    /** What the button shows in [mode]: the mode and whether an email is there. */
    fun createInfo(mode: Int): ButtonInfo = ButtonInfo(mode, email != null)
}

data class ButtonInfo(val mode: Int, val hasEmail: Boolean)

/** The email the user typed (null when blank) and the pay button it enables. */
class PersonalInfoViewModel : ViewModel() {
    var email: String? = null
    val buttonState = PayButtonState(0)
}

/** The screen asking for the payer's email before paying. */
class PersonalInfoFragment : Fragment() {
    val viewModel: PersonalInfoViewModel by lazy { ViewModelProvider(this)[PersonalInfoViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PersonalInfoView(inflater.context)
}
