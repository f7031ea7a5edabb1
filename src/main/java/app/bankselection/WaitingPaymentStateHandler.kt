/*
 * A single function object that the bank-selection fragment's observers call, with the
 * constructor's mode deciding how the incoming value is cast and handled. Mode 0 treats it as a
 * View and reports a shown event once the waiting screen is visible. Mode 1 renders a
 * BankScreenState: it fills in the sub-screen for that state, then shows only the matching one of
 * the progress, loading, bank list and error screens, and fits the fragment root to a container.
 * Any other mode opens a bank from OpenBankData, trying app and web intents in an order set by a
 * runtime flag, then reports the outcome to analytics and the view model.
 */
package app.bankselection

import app.payment.EventFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import common.HashUtils
import app.expression.FlagRegistry
import app.network.EventParams
import payment.ErrorResult
import payment.ValueResult
import tracing.Tracing
import sdk.settings.DefaultSettingsHolder
import themes.resolveThemeAttribute
import themes.themeColor
import payment.ui.RemoveAccountTask
import util.adjustToContainer
import util.orFalse
import app.ui.widget.SwitchClickListener

/**
 * Keeps no state beyond the fragment and mode. Because one class serves three observers, a value
 * whose type does not match the mode throws ClassCastException at the cast in invoke.
 */
internal class WaitingPaymentStateHandler(
    val fragment: BankSelectionFragment,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Only 0 and 1 are matched, so every other mode value, negative ones included, goes to
     * openBank.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> onWaitingViewChanged(value as View)
            1 -> render(value as BankScreenState)
            else -> openBank(value as OpenBankData)
        }
    }

    /**
     * Reports only when the view is visible; a hidden view sends nothing. A null selected bank is
     * sent as an empty string parameter instead of skipping the event.
     */
    private fun onWaitingViewChanged(view: View) {
        if (view.isVisible) {
            val viewModel = fragment.viewModel
            val event = EventFactory.withStringParam(
                "selected_bank",
                viewModel.selectedBank ?: "",
                "sbp_waiting_payment-shown",
            )
            viewModel.reporter.report(event)
        }
    }

    /**
     * Works in two phases: the when fills in content and may start side effects, then the lines
     * below switch screens. FinishState and BoundTokenState match none of the four screen checks,
     * so all four screens end up hidden after them.
     */
    private fun render(state: BankScreenState) {
        val views = fragment.views()
        when (state) {
            is AwaitingState -> {
                val loadingScreen = fragment.views().loadingScreen
                // One flag drives both the open button's visibility and the choose-bank button's
                // active styling.
                loadingScreen.openPaymentButton.isVisible = state.showOpenButton
                // Активная кнопка выбора банка получает другой фон и цвет текста
                val isActive = state.showOpenButton
                with(loadingScreen.chooseBankButton) {
                    setBackgroundResource(if (isActive) 2131231192 else 2131231191)
                    val theme = fragment.requireContext().theme
                    val textColorAttribute = if (isActive) {
                        2130969633
                    } else {
                        android.R.attr.textColorPrimary
                    }
                    setTextColor(themeColor(textColorAttribute, theme))
                }

                loadingScreen.loadingTitle.run {
                    // A null titleRes hides the title and leaves its old text as is; a non-null
                    // one shows it and sets the text.
                    isGone = state.titleRes == null
                    state.titleRes?.let(::setText)
                }
                loadingScreen.infoCard.setText(state.description)
            }
            is PayErrorState -> {
                val errorScreen = fragment.views().errorScreen
                val error = state.error
                // Only code 25 is shown on the error screen; every other code is passed on through
                // RemoveAccountTask instead of being displayed.
                if (error.code == 25) {
                    val theme = errorScreen.errorImageView.context.theme
                    val attribute = resolveThemeAttribute(2130969676, theme)
                    // Uses the drawable resolved from the theme attribute and falls back to a
                    // fixed drawable when the theme does not define it.
                    errorScreen.errorImageView.setImageResource(attribute?.resourceId ?: 2131231272)
                    errorScreen.errorTitle.setText(state.title)
                    errorScreen.errorMessage.setText(state.message)
                } else {
                    val callbacks = fragment.callbacks
                    Tracing.track(callbacks.baseComponent.id)
                    callbacks.isProcessing = false
                    val handler = RemoveAccountTask(callbacks, ErrorResult(error), null)
                    val host = callbacks.activity
                    val result = ErrorResult(error)
                    val holder = DefaultSettingsHolder.instance
                    // With an active subscription the task is parked on the host activity and the
                    // result is emitted through the holder. Otherwise the task runs at once with a
                    // null argument. BoundTokenState below follows the same branch.
                    if (holder.subscription.isActive()) {
                        host.pendingTask = handler
                        holder.emit(result)
                    } else {
                        handler.execute(null)
                    }
                }
            }
            is BankListState -> {
                val chooseBankScreen = fragment.views().chooseBankScreen
                // The search field and its divider appear only for the full list, and entering the
                // full list also clears any earlier query.
                chooseBankScreen.searchInput.isVisible = !state.isShortList
                chooseBankScreen.searchDivider.isVisible = !state.isShortList
                if (!state.isShortList) {
                    chooseBankScreen.searchInput.editText?.setText(null)
                }
                if (state.showAgreement) {
                    val callbacks = fragment.callbacks
                    // The provider's view is cast to TextView, so any other view type throws here.
                    val footerView = callbacks.footerViewProvider.invoke() as TextView
                    val string = footerView.context.getString(2131952302)
                    val builder = SpannableStringBuilder()
                    builder.append(footerView.context.getString(2131952304))
                    builder.append(" ")
                    val span = UnderlineSpan()
                    // The underline covers only the second string. For example, a 10-character
                    // prefix plus the space puts start at 11, and the span runs from 11 to the
                    // end. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // span.
                    val start = builder.length
                    builder.append(string)
                    builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    footerView.text = builder
                    footerView.setOnClickListener(SwitchClickListener(12, callbacks))
                    callbacks.setFooterVisible(true)
                }
                val banksAdapter = fragment.banksAdapter
                val apps = state.apps
                val isShortList = state.isShortList
                // Resets the adapter as a whole: the full and filtered lists both point to the new
                // apps, and the selection returns to the first item. The filter then runs with a
                // null query before it is marked reset, and the adapter is flagged as updated and
                // fully redrawn.
                banksAdapter.apps = apps
                banksAdapter.filteredApps = apps
                banksAdapter.selectedPosition = 0
                banksAdapter.isShortList = isShortList
                val bankFilter = banksAdapter.bankFilter
                bankFilter.filter(null)
                bankFilter.isReset = true
                banksAdapter.isUpdated = true
                banksAdapter.notifyDataSetChanged()
            }
            is FinishState -> {
                // The screen is closed before the result is handed to callbacks.finish.
                fragment.screenCloser.close()
                fragment.callbacks.finish(state.result)
            }
            is BoundTokenState -> {
                val callbacks = fragment.callbacks
                val code = state.kind
                val boundToken = state.boundToken
                Tracing.track(callbacks.baseComponent.id)
                callbacks.isProcessing = false
                val handler = RemoveAccountTask(callbacks, ValueResult(code), boundToken)
                val host = callbacks.activity
                val result = ValueResult(Unit)
                val holder = DefaultSettingsHolder.instance
                if (holder.subscription.isActive()) {
                    host.pendingTask = handler
                    holder.emit(result)
                } else {
                    handler.execute(null)
                }
            }
            is LoadingState -> Unit
        }

        views.progressScreen.binding.root.isVisible = state is LoadingState
        views.loadingScreen.binding.root.isVisible = state is AwaitingState
        views.chooseBankScreen.binding.root.isVisible = state is BankListState
        views.errorScreen.binding.root.isVisible = state is PayErrorState

        // Runs after every state, fitting the fragment root to the container that is looked up by
        // id in the fragment view's root view.
        val root = fragment.views().binding.root
        val container = fragment.requireView().rootView.findViewById<ViewGroup>(2131362031)
        adjustToContainer(root, container)
    }

    private fun openBank(command: OpenBankData) {
        // The flag counts only when its value function returns the String "true". A missing flag
        // or a non-string value gives null, which orFalse turns into the result, and any other
        // string gives false.
        val flag = FlagRegistry.shared.flags["forceWebUrlBankOpen"]
        val flagValue = flag?.value?.invoke()
        val forceWebUrl = (flagValue as? String)?.let { it == "true" }.orFalse()
        val appIntent = command.localIntent
        val webIntent = command.webIntent
        // 0 — банк не открыт, 1 — открыт по веб-ссылке, 2 — открыт через приложение
        val openKind = if (forceWebUrl) {
            when {
                webIntent != null && fragment.callbacks.startIntentSafely(webIntent) -> 1
                fragment.callbacks.startIntentSafely(appIntent) -> 2
                else -> 0
            }
        } else {
            when {
                fragment.callbacks.startIntentSafely(appIntent) -> 2
                webIntent != null && fragment.callbacks.startIntentSafely(webIntent) -> 1
                else -> 0
            }
        }
        val scheme = command.scheme
        // A successful open reports the scheme, the kind name and the flag, then passes true to
        // the view model. A failure reports only the scheme and passes false.
        if (openKind != 0) {
            val reporter = fragment.eventReporter()
            val params = EventParams()
            params.putString("scheme", scheme)
            params.putString("kind", HashUtils.kindName(openKind))
            params.putBoolean("forceWebUrl", forceWebUrl)
            reporter.report(EventFactory.create("sbp_bank_url_opened", params))
            fragment.viewModel.onBankOpenResult(true)
        } else {
            val reporter = fragment.eventReporter()
            val params = EventParams()
            params.putString("scheme", scheme)
            reporter.report(EventFactory.create("sbp_failed_bank_open", params))
            fragment.viewModel.onBankOpenResult(false)
        }
    }
}
