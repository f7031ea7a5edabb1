package payment;

import android.content.Context;

import app.network.ExecutorProvider;
import app.network.PromiseScope;
import app.payment.MethodWhitelist;
import app.payment.PaymentConfig;
import app.payment.PaymentMethodsBuilder;
import app.payment.PaymentMethodsState2;
import app.payment.data.AccountPaymentMethod;
import app.payment.data.NewSbpMethod;
import app.payment.data.SbpMethod;
import app.payment.data.SimplePaymentMethod;
import app.util.CommonUtilsKt;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;

import payment.gpay.PaymentClientProvider;

/**
 * A step of the payment methods decoration, by what it is made with. With the Google Pay
 * availability checker (PaymentClientProvider) it keeps Google Pay only where Google Play services
 * run on the device. With the payment's whitelist (MethodWhitelist) it keeps only the kinds of
 * methods the payment allows; kinds the whitelist does not name stay.
 */
public final class AvailabilityStep implements PaymentConfig {
    public final Object source;

    public AvailabilityStep(Object source) {
        this.source = source;
    }

    @Override
    public final PromiseScope apply(PaymentMethodsState2 paymentMethodsState) {
        CommonUtilsKt.checkParameterNotNull(paymentMethodsState, "methods");
        List kept = new ArrayList();
        for (Object method : (List<Object>) paymentMethodsState.paymentMethods) {
            if (allows(method)) {
                kept.add(method);
            }
        }
        PaymentMethodsBuilder builder = paymentMethodsState.toBuilder();
        builder.paymentMethods = kept;
        return ExecutorProvider.resolved(builder.build());
    }

    private boolean allows(Object method) {
        if (this.source instanceof PaymentClientProvider) {
            return method != SimplePaymentMethod.INSTANCE || isGooglePlayAvailable(((PaymentClientProvider) this.source).context);
        }
        MethodWhitelist whitelist = (MethodWhitelist) this.source;
        if (method == SimplePaymentMethod.INSTANCE) {
            return whitelist.googlePay;
        }
        if (method == SbpMethod.INSTANCE) {
            return whitelist.sbp;
        }
        if (method == NewSbpMethod.INSTANCE) {
            return whitelist.newSbpToken;
        }
        if (method instanceof AccountPaymentMethod) {
            // Method type 1 is a bound SBP token, any other a bound card.
            return ((AccountPaymentMethod) method).account.methodType == 1 ? whitelist.sbpToken : whitelist.storedCard;
        }
        if (method instanceof PaymentCardOption) {
            return whitelist.storedCard;
        }
        if (method instanceof YandexBank) {
            return whitelist.yandexBankAccount;
        }
        return true;
    }

    private static boolean isGooglePlayAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
