package b1;

import android.content.Context;

import coil.Coil;

/** Coil's app-wide image loader (Coil.imageLoader) under the name the account rows call it by. */
public final class a_2 {

    private a_2() {
    }

    /** The application's image loader, made on first use. */
    public static n_2 a(Context context) {
        return new n_2(Coil.imageLoader(context));
    }
}
