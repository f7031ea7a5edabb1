package payment;

import android.os.Parcelable;

/**
 * The payer's account id the payment params carry.
 */
public interface Uid extends Parcelable {
}
