/*
 * Declares the Play services feature "app_set_id" at version 1, alone in an array.
 */
package parcel.identity;

import com.google.android.gms.common.Feature;

public abstract class AppSetIdConstants {
    public static final Feature appSetId = new Feature("app_set_id", 1L);
    public static final Feature[] appSetIds = {appSetId};
}
