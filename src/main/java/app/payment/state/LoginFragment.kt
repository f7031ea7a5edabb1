/*
 * Shows a payment-auth screen: it builds a PaymentViewModel from the callback and state machine
 * carried in params, then passes that view model's payment states and events to the presenter held
 * in params. params must be set before onCreate; if it is null, both lifecycle methods return
 * early and no observers are registered.
 */
package app.payment.state

import android.os.Bundle
import android.view.View
import app.viewmodel.activityViewModels
import app.metrica.MetricaEvents
import app.observer.BindingFragment
import app.observer.FunctionObserverAdapter
import app.payment.BindableScreen
import app.route.EventState
import app.route.EmptyEvent as SingletonActionM
import app.route.UriAction
import app.tasks.SpinnerFactory
import app.text.StringBuilderUtil
import com.yandex.passport.internal.ViewModelFactory
import payment.auth.AuthStateMachine
import payment.auth.DelegatingAuthCallback
import payment.ui.PaymentButtonPresenter
import payment.ui.ValueHolder
import sdk.settings.DefaultSettingsHolder as SettingsViewModel
import com.yandex.payment.sdk.R

class LoginFragment : BindingFragment<BindableScreen>() {
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    lateinit var viewModel: PaymentViewModel
    var params: ValueHolder? = null
    private var isDarkTheme = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // params destructures into a presenter and a pair; only the pair's callback and state
        // machine reach the view-model factory.
        val p = params ?: return
        val (_, pair) = p
        val (delegatingAuthCallback, authStateMachine) = pair
        val factory = SpinnerFactory(this, ViewModelFactory(delegatingAuthCallback, authStateMachine))
        // viewModel is assigned only here, so onViewCreated can read it only when params was
        // non-null at creation.
        viewModel = factory[PaymentViewModel::class.java] as PaymentViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        params ?: return
        val theme = requireActivity().theme
        // Read with false as the default; in dark theme, error and code states hide the
        // presenter's footer before dismissing.
        isDarkTheme = MetricaEvents.resolveBoolean(theme, R.attr.yandexSdkIsDark, false)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // not when the fragment is.
        viewModel.paymentState.observe(viewLifecycleOwner, FunctionObserverAdapter(8) { state: Any? ->
            params?.let { params ->
                val (presenter, _) = params
                when (state) {
                    // Idle only checks that the binding exists; the presenter is not called.
                    IdleState.instance -> checkNotNull(binding)
                    is ErrorState -> {
                        if (isDarkTheme) {
                            presenter.setFooterVisible(false)
                        }
                        // In both failure branches the presenter is dismissed first, then handed
                        // the error or status code.
                        presenter.dismiss()
                        presenter.handleError(state.error)
                    }

                    is CodeState -> {
                        if (isDarkTheme) {
                            presenter.setFooterVisible(false)
                        }
                        presenter.dismiss()
                        presenter.handleStatusCode(state.code)
                    }

                    else -> {}
                }
            }
        })
        viewModel.eventState.observe(viewLifecycleOwner, FunctionObserverAdapter(8) { state: Any? ->
            params?.let { params ->
                val (presenter, _) = params
                // A URI is passed on as a string; any other event type is ignored.
                when (state) {
                    is UriAction -> presenter.showWebPage(state.uri.toString())
                    is SingletonActionM -> presenter.dismiss()
                }
            }
        })
        // Throws IllegalStateException if the binding is still null once both observers are
        // registered.
        checkNotNull(binding)
    }
}
