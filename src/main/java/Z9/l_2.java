package Z9;

import kotlin.text.StringsKt;

/** Kotlin text helpers under the names the account SDK's screens call them by. */
public final class l_2 {

    private l_2() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean T0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
