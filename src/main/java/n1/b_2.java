package n1;

import android.widget.ImageView;

import coil.target.ImageViewTarget;

/** Coil's ImageViewTarget (the image view shows the placeholder, then the image) by the rows' name. */
public final class b_2 extends ImageViewTarget {

    public b_2(ImageView view) {
        super(view);
    }
}
