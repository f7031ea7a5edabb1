package results;

import android.content.Intent;

/** What a routed account screen returned: its result code and data (ActivityContract 8 gives it as P1.a_2). */
public class RouterResult {
    public final Code code;
    public final Intent data;

    public RouterResult(Code code, Intent data) {
        this.code = code;
        this.data = data;
    }

    /** An activity result code. */
    public static final class Code {
        public final int value;

        public Code(int value) {
            this.value = value;
        }
    }
}
