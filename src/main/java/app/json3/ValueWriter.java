package app.json3;

import Z4.f_2;
import Z4.g_2;

import java.io.IOException;

public final class ValueWriter implements f_2 {
    // 0 writes the value as a String, anything else as a Boolean
    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    /**
     * Throws ClassCastException when value does not match kind; a null value for kind other than 0
     * throws NullPointerException.
     */
    @Override
    public final void a(final Object value, final Object writer) throws IOException {
        switch (kind) {
            case 0: {
                String string = (String)value;
                ((g_2)writer).d(string);
                return;
            }

            default: {
                Boolean bool = (Boolean)value;
                ((g_2)writer).e(bool.booleanValue());
                return;
            }
        }
    }

}
