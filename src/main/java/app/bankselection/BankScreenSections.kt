package app.bankselection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ChooseBankBinding
import app.payment.BindableScreen

/**
 * The bank screen's sections as the full layout (BankScreenViews built from a ScreenBinding,
 * kind 0) holds them, typed: the loading, error, bank choice and progress (empty loading)
 * sections. The compact layout (kind 1) holds other types there, so a cast fails for it.
 */
class BankScreenSections(val views: BankScreenViews) {
    val binding: BindableScreen
        get() = views.binding

    val loadingScreen: LoadingScreen
        get() = views.loadingScreen as LoadingScreen

    val errorScreen: ErrorScreen
        get() = views.errorScreen as ErrorScreen

    val chooseBankScreen: ChooseBankScreen
        get() = views.chooseBankScreen as ChooseBankScreen

    val progressScreen: EmptyLoadingScreen
        get() = views.emptyLoadingScreen as EmptyLoadingScreen
}

/** The error image, as WaitingPaymentStateHandler names it. */
val ErrorScreen.errorImageView: ImageView
    get() = errorImage

/** The error text under the title, as WaitingPaymentStateHandler names it. */
val ErrorScreen.errorMessage: TextView
    get() = errorDescription

/** The line under the search field; the choose-bank layout (kind 0) holds it. */
val ChooseBankScreen.searchDivider: View
    get() = (binding as ChooseBankBinding).searchDivider
