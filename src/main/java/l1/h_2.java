package l1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;
import coil.target.Target;
import coil.transition.Transition;

import java.util.List;

/**
 * Coil's ImageRequest.Builder as the account rows fill it: its fields by the names they set (c the
 * data, d the target, m the transition, z/A the placeholder, B/C the error image, h the bitmap
 * config, l the transformations; H, I and O the lifecycle, size resolver and scale resolved for
 * an earlier target, which a new target clears), and a() builds the request.
 */
public final class h_2 {
    public final Context context;
    public Object c;
    public Target d;
    public Object H;
    public Object I;
    public int O;
    public Transition.Factory m;
    public int z;
    public Drawable A;
    public int B;
    public Drawable C;
    public Bitmap.Config h;
    public List l;

    public h_2(Context context) {
        this.context = context;
    }

    /** The request: only the values set here are handed on, the rest keep Coil's defaults. */
    public ImageRequest a() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c);
        if (d != null) {
            builder.target(d);
        }
        if (m != null) {
            builder.transitionFactory(m);
        }
        if (z != 0) {
            builder.placeholder(z);
        } else if (A != null) {
            builder.placeholder(A);
        }
        if (B != 0) {
            builder.error(B);
        } else if (C != null) {
            builder.error(C);
        }
        if (h != null) {
            builder.bitmapConfig(h);
        }
        if (l != null) {
            builder.transformations(l);
        }
        return builder.build();
    }
}
