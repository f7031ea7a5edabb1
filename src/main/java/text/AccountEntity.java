package text;

import java.util.regex.Pattern;

/** A compiled regular expression, as the serializers that match whole strings keep it. */
public final class AccountEntity {
    public final Pattern pattern;

    public AccountEntity(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
