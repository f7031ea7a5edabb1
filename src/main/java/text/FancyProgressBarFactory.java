package text;

import java.util.regex.Matcher;

/** A successful whole-string match: the text of each of its groups. */
public final class FancyProgressBarFactory {
    public final Matcher matcher;
    public final CharSequence input;

    public FancyProgressBarFactory(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Group 0 is the whole match; a group that took no part reads as "". */
    public SpinnerFactory getGroupValues() {
        return new SpinnerFactory(matcher);
    }
}
