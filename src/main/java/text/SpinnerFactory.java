package text;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The group texts of a match, by group number; "" for a group that took no part. */
public final class SpinnerFactory extends AbstractList<String> {
    private final Matcher matcher;

    public SpinnerFactory(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
