@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import android.os.Parcelable
import app.payment.CardProductType
import app.payment.ListKind
import app.payment.MethodWhitelist
import app.payment.PaymentStatusBase
import payment.PaymentApi
import app.payment.bank.BankComponent
import app.payment.bank.BankRouter
import app.payment.data.AccountPaymentMethod
import payment.Acknowledged
import app.payment.data.CashMethod
import app.payment.data.NewSbpMethod
import payment.PaymentCardOption
import payment.AbstractParcelable as PaymentMethod
import payment.PaymentMethodsFilter
import app.payment.data.PaymentTypeNames
import payment.PlanPaymentMethod
import app.payment.data.SbpMethod
import app.payment.data.SimplePaymentMethod
import payment.YandexBank
import app.payment4.CallbackAdapter
import app.common.Callback
import app.network.PaymentError
import app.ext.unwrap
import ui.payment.holder.PaymentSdkData
import java.util.ArrayList
import app.payment.PaymentErrorDetails
import payment.UriTarget

fun mapResponseToCode(response: PaymentStatusBase): Int {
    val a1 = response.status
    // Status is compared before description, so a status with its own code wins over any
    // description.
    if (a1 == "authorization_reject") {
        return 11
    }
    if (a1 == "expired_card") {
        return 7
    }
    if (a1 == "not_enough_funds") {
        return 10
    }
    // Status "error" maps to 6 only together with error code "technical_error" and state "failed";
    // other "error" responses fall through to the default.
    if (a1 != "fail_3ds" && (a1 != "error" || response.statusCode != "technical_error" || response.status3ds != "failed")) {
        if (a1 == "invalid_processing_request") {
            return 8
        }
        if (a1 == "limit_exceeded") {
            return 9
        }
        if (a1 == "payment_timeout") {
            return 14
        }
        if (a1 == "promocode_already_used") {
            return 15
        }
        if (a1 == "restricted_card") {
            return 16
        }
        if (a1 == "payment_gateway_technical_error") {
            return 13
        }
        if (a1 == "transaction_not_permitted") {
            return 17
        }
        if (a1 == "user_cancelled") {
            return 18
        }
        if (a1 == "operation_cancelled") {
            return 12
        }
        if (a1 == "need_to_unbind_sbp_token") {
            return 27
        }
        if (a1 == "bindgin_sbp_token_duplicate") {
            return 28
        }
        // "too_many_cards" gives 22 whether it arrives as the status or as the description.
        if (a1 != "too_many_cards") {
            val c = response.statusDesc
            if (c == null || c != "too_many_cards") {
                if (a1 == "failed") {
                    // The exact "wrong_guess" text must be tested before the prefix test, since it
                    // also starts with "verification failed".
                    if (c == "verification failed, wrong_guess") {
                        return 25
                    }
                    if (c != null && c.startsWith("verification failed")) {
                        return 26
                    }
                }
                // Any status not listed above gives 1.
                return 1
            }
        }
        return 22
    }
    return 6
}

fun filterResults(list: List<PaymentMethod>): List<PaymentMethod> {
    var result = list
    val iterable: Iterable<PaymentMethod> = list
    // NewSbpMethod entries are dropped only when the list holds an SbpMethod; otherwise the same
    // list instance comes back.
    if (iterable.any { it is SbpMethod }) {
        result = ArrayList<PaymentMethod>()
        for (o in iterable) {
            if (o !is NewSbpMethod) {
                result.add(o)
            }
        }
    }
    return result
}

fun loadWithCallback(c: PaymentApi, data: List<PaymentSdkData>, a: Callback<List<Any?>, PaymentError>) {
    val iterator = data.iterator()
    var i = 0
    while (true) {
        // onSuccess runs only when no item unwraps to PaymentCardOption; the first card found ends
        // the scan without it.
        if (iterator.hasNext()) {
            if (unwrap(iterator.next()) !is PaymentCardOption) {
                i++
                continue
            }
            if (i >= 0) {
                break
            }
        }
        a.onSuccess(data)
        return
    }
    // The QR route is taken only when a card is found, with the same data.
    val a1 = CallbackAdapter.BankInfoCallback(data, a)
    val c1 = (c as BankComponent).component.routerProvider.get() as BankRouter
    c1.route(ListKind.qr, a1)
}

/**
 * Routes [kind]'s bank list to a payment-SDK callback, whose failures are the SDK's errors: a
 * failure reaches it through PaymentErrorDetails.from (as the bank selection's reload hands it on).
 */
fun BankRouter.route(kind: ListKind, callback: Callback<List<UriTarget>, PaymentErrorDetails>) {
    route(kind, object : Callback<List<UriTarget>, PaymentError> {
        override fun onSuccess(value: List<UriTarget>) {
            callback.onSuccess(value)
        }

        override fun handleFailure(error: PaymentError) {
            callback.handleFailure(PaymentErrorDetails.from(error))
        }
    })
}

fun parcelablesToPaymentMethods(parcelables: Array<Parcelable?>?): List<PaymentMethod>? {
    val list: List<PaymentMethod>?
    if (parcelables != null) {
        val list1 = ArrayList<PaymentMethod>(parcelables.size)
        for (parcelable in parcelables) {
            // A null or non-PaymentMethod entry fails the cast; a null array gives null, not an
            // empty list.
            list1.add(parcelable as PaymentMethod)
        }
        list = list1.sortedWith(CashMethod.comparator)
    } else {
        list = null
    }
    return list
}

fun methodToString(a0: PaymentMethod?): String {
    // The first matching branch wins, so a more specific type must stay above any type it extends.
    return when (a0) {
        is PlanPaymentMethod -> PaymentTypeNames.plan
        is CashMethod -> PaymentTypeNames.cash
        is NewSbpMethod -> PaymentTypeNames.newSbp
        is Acknowledged -> PaymentTypeNames.acknowledged
        is SbpMethod -> PaymentTypeNames.sbp
        is SimplePaymentMethod -> PaymentTypeNames.simple
        is AccountPaymentMethod -> a0.account.id
        is YandexBank -> a0.id
        is PaymentCardOption -> a0.id
        // A null method gives an empty string; any unlisted subtype throws.
        null -> ""
        else -> throw NoWhenBranchMatchedException()
    }
}

public fun toCardConfig(c0: PaymentMethodsFilter): MethodWhitelist {
    val g1 = c0.availableYaCardTypes
    // The list is presized to the collection's size when it is one, else to 10.
    val u0 = if (g1 is Collection<*>) g1.size else 10
    val list = ArrayList<CardProductType>(u0)
    for (v0 in g1) {
        // Only ordinals 0..2 are mapped; any other throws.
        val j2: CardProductType = when (v0.ordinal) {
            0 -> CardProductType.YANDEX_BANK_PRO_CARD
            1 -> CardProductType.YANDEX_BANK_PLUS_CARD
            2 -> CardProductType.YANDEX_BANK_CREDIT_LIMIT_CARD
            else -> throw NoWhenBranchMatchedException()
        }
        list.add(j2)
    }
    val list1 = list.toMutableList()
    val f1 = c0.isSbpTokenAvailable
    val d = c0.isYandexBankAccountAvailable
    val a1 = c0.isStoredCardAvailable
    val b1 = c0.isGooglePayAvailable
    val c = c0.isSbpAvailable
    val e = c0.isNewSbpTokenAvailable
    return MethodWhitelist(a1, b1, c, e, f1, d, list1)
}
