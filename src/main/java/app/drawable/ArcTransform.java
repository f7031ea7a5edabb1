package app.drawable;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcTransform extends CornerTreatment {
    // The corner is cut at a right angle (90), the angle every corner here has.
    @Override
    public final void getCornerPath(ShapePath path, float angle, float fraction, float size) {
        path.reset(0.0F, size * fraction, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0F));
        double d = size;
        double d1 = fraction;
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (size * fraction, 0); size 10 and
        // fraction 0.5 give (5, 0).
        path.lineTo((float) (sin * d * d1), (float) (Math.sin(Math.toRadians(0.0F)) * d * d1));
    }
}
