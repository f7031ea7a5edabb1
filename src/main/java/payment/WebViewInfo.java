package payment;

import android.os.Parcelable;

/**
 * Web view settings the payment params carry.
 */
public interface WebViewInfo extends Parcelable {
}
