package app.time;

/** A span in whole months, and whether days are left over beyond them. */
public final class MonthSpan {
    public final int months;
    public final boolean hasExtraDays;

    public MonthSpan(int months, boolean hasExtraDays) {
        this.months = months;
        this.hasExtraDays = hasExtraDays;
    }
}
