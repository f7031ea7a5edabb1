/*
 * One lambda serves four deferred lookups on a BindSbpActivity, picked by index: a settings view
 * model, two binding views, or a new PaymentComponent for any other index.
 */
package app.bankselection

import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.internal.ui.social.gimap.HexCodec
import com.yandex.payment.sdk.ui.payment.sbp.BindSbpActivity
import app.observer.SbpViewModelFactory
import di.PaymentComponent
import databinding.BindSbpBinding
import kotlin.jvm.internal.Lambda
import payment.PaymentToken
import sdk.settings.DefaultSettingsHolder

class BindSbpLazyProvider(
    val activity: BindSbpActivity,
    val index: Int,
) : Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        when (index) {
            // ViewModelProvider returns the holder already scoped to this activity if one exists,
            // so repeated calls share it.
            0 -> return ViewModelProvider(
                activity,
                SbpViewModelFactory(activity.baseComponent().eventReporter()),
            )[DefaultSettingsHolder::class.java]
            // Indexes 1 and 2 need the binding set first; a binding of another type fails the
            // cast.
            1 -> return (activity.binding as BindSbpBinding).footerText
            2 -> return (activity.binding as BindSbpBinding).payButton
            else -> return PaymentComponent(
                activity.baseComponent().component,
                HexCodec(PaymentToken(""), null)
            )
        }
    }
}
