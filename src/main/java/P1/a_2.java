package P1;

import android.content.Intent;

/**
 * An activity's result: its code (a) and the data intent it sent back (b, may be null); the
 * RouterResult its callbacks (SwitchCallback 0) read.
 */
public final class a_2 extends results.RouterResult {
    public final c_2 a;
    public final Intent b;

    public a_2(c_2 code, Intent data) {
        super(new Code(code.a), data);
        this.a = code;
        this.b = data;
    }

    @Override
    public String toString() {
        return "ActivityResult(code=" + a + ", data=" + b + ')';
    }
}
