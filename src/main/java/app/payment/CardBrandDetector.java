/*
 * Detects a card's payment system from the leading digits of a card number. It strips spaces,
 * builds one SpacerLayout per SpacerStyle through LayoutFactory, and tests the number against each
 * layout's list of lower and upper digit bounds. A result comes only from exactly one matching
 * range. No match, several matches, empty input or non-numeric input all give SpacerStyle.UNKNOWN,
 * and detectCardBrand reads none of the static fields.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import app.util.Checks;
import app.util.CommonUtilsKt;
import app.network.LayoutFactory;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CardBrandDetector {

    public static final int STABLE_FLAGS = 0;
    public static final int RANGE_STABLE_FLAGS = 0;
    public static final int BRAND_STABLE_FLAGS = 0;
    public static String environment = "production";

    public static SpacerStyle detectCardBrand(String str) {

        CommonUtilsKt.checkParameterNotNull(str, "numStr");
        // Splitting on single spaces and joining with an empty separator removes every space, so
        // "4111 1111" becomes "41111111". Other separators, such as dashes, stay in the string and
        // make it fail the numeric check below.
        String digits = CollectionsKt.joinToString(StringsKt.split(str, new String[]{" "}, false, 0), "", "", "", -1, "...", null);
        int length = digits.length();
        SpacerStyle cardPaymentSystemNoData = SpacerStyle.UNKNOWN;
        if (length == 0) {
            return cardPaymentSystemNoData;
        }
        // toLongOrNull also gives null for a digit string too large for a long, so such input
        // returns UNKNOWN as well.
        if (StringsKt.toLongOrNull(digits) == null) {
            return cardPaymentSystemNoData;
        }
        // Collects the layout of every matching range, and its size decides the answer at the end.
        ArrayList arrayList = new ArrayList();

        // UNKNOWN is part of this list too, so it also gets a layout from LayoutFactory and has
        // its ranges tested like the named systems.
        Iterable asList = Checks.asList(new SpacerStyle[]{SpacerStyle.AmericanExpress,
                SpacerStyle.DinersClub, SpacerStyle.DiscoverCard, SpacerStyle.JCB,
                SpacerStyle.HUMO, SpacerStyle.Maestro, SpacerStyle.MasterCard, SpacerStyle.MIR,
                SpacerStyle.UnionPay, SpacerStyle.Uzcard, SpacerStyle.VISA,
                SpacerStyle.VISA_ELECTRON, cardPaymentSystemNoData});
        ArrayList arrayList2 = new ArrayList();
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            SpacerStyle cardPaymentSystemSmallShadow = (SpacerStyle) it.next();
            arrayList2.add(LayoutFactory.create(cardPaymentSystemSmallShadow));
        }

        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            SpacerLayout spacerLayout = (SpacerLayout) it2.next();

            List<NameValue> list = spacerLayout.first;
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                NameValue pair = (NameValue) it3.next();
                String name2 = pair.name;
                String str2 = pair.value;
                // A range with no upper bound is a single prefix, so the lower bound serves as
                // both ends.
                if (str2 == null) {
                    str2 = name2;
                }
                int length2 = digits.length();
                int length3 = name2.length();
                // Both sides are cut to the shorter length, so a partial number is compared only
                // on the digits it has. With a range "51" to "55", the digits "5" compare 5 with 5
                // at both ends and match. The digits "5634" compare 56 with 51 and 55 and fail the
                // upper bound.
                int minLength = length2 >= length3 ? length3 : length2;

                int length4 = digits.length();
                int length5 = str2.length();
                int minLength2 = length4 >= length5 ? length5 : length4;

                // the number's prefix must lie between the range's lower and upper bound
                Long longOrNull = StringsKt.toLongOrNull(digits.substring(0, minLength));
                CommonUtilsKt.checkNotNullValue(longOrNull);
                long prefixValue = longOrNull;
                Long longOrNull2 = StringsKt.toLongOrNull(name2.substring(0, minLength));
                CommonUtilsKt.checkNotNullValue(longOrNull2);
                if (prefixValue < longOrNull2) {
                    continue;
                }
                Long longOrNull3 = StringsKt.toLongOrNull(digits.substring(0, minLength2));
                CommonUtilsKt.checkNotNullValue(longOrNull3);
                long prefixValue2 = longOrNull3;
                Long longOrNull4 = StringsKt.toLongOrNull(str2.substring(0, minLength2));
                CommonUtilsKt.checkNotNullValue(longOrNull4);
                if (prefixValue2 > longOrNull4) {
                    continue;
                }
                arrayList.add(spacerLayout.layout);
            }
        }
        // A number that fits more than one range, such as a short prefix shared by two systems, is
        // reported as UNKNOWN rather than picking one.
        if (arrayList.size() > 1) {
            return cardPaymentSystemNoData;
        }
        if (arrayList.size() == 1) {
            return (SpacerStyle) arrayList.get(0);
        }
        return cardPaymentSystemNoData;
    }
}
