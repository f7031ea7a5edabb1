/*
 * Draws one vertical line per entry in items over a carousel RecyclerView after its children are
 * drawn. A single shared Paint is changed on every pass: its width comes from a dimension resource
 * and its colour from a per-channel blend of two colour constants. Each line spans from the layout
 * manager's top padding to its height minus bottom padding. Both reads cast the layout manager to
 * CarouselLayoutManager, so the RecyclerView must use one.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public final class CarouselDividerDecoration extends ItemDecoration {
    public final Paint paint;
    public final List<CarouselItem> items;

    public CarouselDividerDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.items = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent) {
        Paint paint = this.paint;
        // The constructor's 5px width is overwritten on every draw, so it only applies before the
        // first pass.
        paint.setStrokeWidth(parent.getResources().getDimension(2131165432));
        for (CarouselItem carouselItem : this.items) {
            carouselItem.getClass();
            // per-channel blend of magenta toward blue with a zero ratio
            float inverseRatio = 1.0f - 0.0f;
            // Each channel is first*ratio + second*(1 - ratio). With the ratio at zero, a channel
            // of 200 against 40 gives 200*0 + 40*1 = 40, so the result is the second colour, the
            // one the constructor set.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverseRatio;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverseRatio;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverseRatio;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverseRatio;
            // The int casts drop the fractional part of each blended channel.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            float top = ((CarouselLayoutManager) parent.getLayoutManager()).getPaddingTop();
            LayoutManager layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
            c.drawLine(0.0f, top, 0.0f, layoutManager.getHeight() - layoutManager.getPaddingBottom(), paint);
        }
    }
}
