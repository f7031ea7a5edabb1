package payment.sbp.ui;

import util.pool.PeriodMapper;

// Ordinal mapping for a two-entry enum used in a when expression.
public abstract class EnumWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length follows values(2). Entry 1 maps to case 1 and entry 0 to case 2; any
        // other entry stays 0.
        int[] is = new int[PeriodMapper.values(2).length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
