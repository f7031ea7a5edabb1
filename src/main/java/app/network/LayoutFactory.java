package app.network;

import app.payment.NameValue;
import app.payment.SpacerLayout;
import app.payment.SpacerStyle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The card layout of each card brand: its number ranges (lower and upper prefix; no upper bound
 * means one prefix), the number lengths it allows, its CVC length and where the number input puts
 * its spaces. The ranges are the brands' published number prefixes.
 */
public abstract class LayoutFactory {

    public static SpacerLayout create(SpacerStyle style) {
        switch (style) {
            case AmericanExpress:
                return layout(style, ranges("34", null, "37", null), lengths(15), 4, SpacerLayout.SMALL_SPACERS);
            case DinersClub:
                return layout(style, ranges("300", "305", "309", null, "36", null, "38", "39"), lengths(14, 16), 3, SpacerLayout.SMALL_SPACERS);
            case DiscoverCard:
                return layout(style, ranges("6011", null, "644", "649", "65", null), lengths(16), 3, SpacerLayout.LARGE_SPACERS);
            case JCB:
                return layout(style, ranges("3528", "3589"), lengths(16), 3, SpacerLayout.LARGE_SPACERS);
            case HUMO:
                return layout(style, ranges("9860", null), lengths(16), 3, SpacerLayout.LARGE_SPACERS);
            case Maestro:
                return layout(style, ranges("50", null, "56", "58", "63", null, "67", null), lengths(12, 13, 14, 15, 16, 17, 18, 19), 3, SpacerLayout.LARGE_SPACERS);
            case MasterCard:
                return layout(style, ranges("51", "55", "2221", "2720"), lengths(16), 3, SpacerLayout.LARGE_SPACERS);
            case MIR:
                return layout(style, ranges("2200", "2204"), lengths(16, 17, 18, 19), 3, SpacerLayout.LARGE_SPACERS);
            case UnionPay:
                return layout(style, ranges("62", null), lengths(16, 17, 18, 19), 3, SpacerLayout.LARGE_SPACERS);
            case Uzcard:
                return layout(style, ranges("8600", null), lengths(16), 3, SpacerLayout.LARGE_SPACERS);
            case VISA:
                // Visa's prefix 4 less Visa Electron's prefixes: CardBrandDetector reads a number in two
                // brands' ranges as unknown (was: all of 4, so no Visa Electron card was ever told apart).
                return layout(style, ranges("4000", "4025", "4027", "417499", "417501", "4507", "4509", "4843", "4845", "4912", "4914", "4916", "4918", "4999"), lengths(13, 16, 19), 3, SpacerLayout.LARGE_SPACERS);
            case VISA_ELECTRON:
                return layout(style, ranges("4026", null, "417500", null, "4508", null, "4844", null, "4913", null, "4917", null), lengths(16), 3, SpacerLayout.LARGE_SPACERS);
            default:
                return layout(style, new ArrayList(), lengths(16), 3, SpacerLayout.LARGE_SPACERS);
        }
    }

    private static SpacerLayout layout(SpacerStyle style, ArrayList ranges, ArrayList lengths, int cvcLength, ArrayList spacers) {
        return new SpacerLayout(style, ranges, lengths, cvcLength, spacers);
    }

    private static ArrayList ranges(String... bounds) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < bounds.length; i += 2) {
            list.add(new NameValue(bounds[i], bounds[i + 1]));
        }
        return list;
    }

    private static ArrayList lengths(Integer... lengths) {
        return new ArrayList(Arrays.asList(lengths));
    }
}
