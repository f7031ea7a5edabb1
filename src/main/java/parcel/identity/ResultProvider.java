/*
 * Supplies a Play services Status through a single getter.
 */
package parcel.identity;

import com.google.android.gms.common.api.Status;

public interface ResultProvider {
    Status getPayload();
}
