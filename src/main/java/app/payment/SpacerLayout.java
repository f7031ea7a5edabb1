/*
 * Groups a SpacerStyle, two lists, a count and a required spacers list into one layout. Two shared
 * static lists hold the values 4 and 10, and 4, 8 and 12.
 */
package app.payment;

import app.util.Checks;
import app.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class SpacerLayout {
    public static final ArrayList LARGE_SPACERS;
    public static final ArrayList SMALL_SPACERS = Checks.arrayListOf(new Integer[]{4, 10});
    public final int count;
    public final List first;
    public final SpacerStyle layout;
    public final List second;
    public final List spacers;

    static {
        LARGE_SPACERS = Checks.arrayListOf(new Integer[]{4, 8, 12});
    }

    /**
     * Only spacers is null-checked; the style and the other two lists may be null.
     */
    public SpacerLayout(SpacerStyle spacerStyle, ArrayList arrayList, ArrayList arrayList2, int i, ArrayList arrayList3) {
        CommonUtilsKt.checkParameterNotNull(arrayList3, "spacers");
        this.layout = spacerStyle;
        this.first = arrayList;
        this.second = arrayList2;
        this.count = i;
        this.spacers = arrayList3;
    }

    /** The payment system this layout belongs to (the card type's brand). */
    public final SpacerStyle getBrand() {
        // Returns the same SpacerStyle stored in the layout field.
        return this.layout;
    }
}
