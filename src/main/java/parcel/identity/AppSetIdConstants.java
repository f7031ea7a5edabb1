package parcel.identity;

import features.SetIdEntry;

public abstract class AppSetIdConstants {
    public static final SetIdEntry appSetId = new SetIdEntry("app_set_id", 1L);
    /**
     * Holds only the entry above, as an array of entries.
     */
    public static final SetIdEntry[] appSetIds = {appSetId};
}
