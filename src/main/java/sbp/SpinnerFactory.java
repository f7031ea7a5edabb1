package sbp;

import android.os.Parcelable;

/**
 * What binding an SBP token ended with: a bank page to open (BindSbpToken), nothing to bind
 * (BindSbpTokenEmpty) or cancelled (BindSbpTokenCancelled). All three travel in parcels through the
 * shared AuthSdkCreator.
 */
public abstract class SpinnerFactory implements Parcelable {
}
