package payment;

import android.os.Parcelable;

/**
 * Billing settings the payment params carry.
 */
public interface BillingConfig extends Parcelable {
}
