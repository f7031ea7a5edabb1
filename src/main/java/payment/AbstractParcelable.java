/*
 * Abstract base that Acknowledged and YandexBank extend; it declares nothing beyond Parcelable.
 */
package payment;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
}
