/*
 * Produces a fresh object on each call, chosen by kind: 0 a PreselectViewModel made with a
 * ViewModelFactory, 1 a DiBuilder holding the BaseComponent and ViewModelDependencies taken from
 * the activity, 2 the binding's licenseAgreement view, and any other kind the preselectButton.
 */
package app.net

import payment.dagger.BaseComponent
import app.di.DiBuilder
import app.observer.ViewModelFactory
import payment.databinding.PreselectBinding
import app.ui.ViewModelDependencies
import app.viewmodel.PreselectViewModel
import com.yandex.payment.sdk.ui.preselect.PreselectActivity
import app.tasks.d_2

class PreselectLazyProvider<T>(val activity: PreselectActivity, val kind: Int) :
   Function0<T> {

   @Suppress("UNCHECKED_CAST")
   override fun invoke(): T {
      // The result is cast to T unchecked, so a T that does not match the kind fails only where
      // the caller uses the value.
      return when (kind) {
         0 -> {
            val requestStage = activity.j().requestStage()
            d_2(activity, ViewModelFactory(requestStage)).l(PreselectViewModel::class.java) as PreselectViewModel as T
         }

         1 -> {
            val builder = DiBuilder()
            builder.add(BaseComponent::class.java, activity.j())
            builder.add(
               ViewModelDependencies::class.java, activity.B.value as ViewModelDependencies
            )
            builder as T
         }

         2 -> {
            val map = activity.y() as PreselectBinding
            map.licenseAgreement as T
         }

         else -> {
            val bid = activity.y() as PreselectBinding
            bid.preselectButton as T
         }
      }
   }
}
