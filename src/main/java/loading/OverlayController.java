package loading;

import android.view.View;

/** Shows the overlay drawn over the platform page while it loads. */
public final class OverlayController {
    private final View overlayView;

    public OverlayController(View overlayView) {
        this.overlayView = overlayView;
    }

    public View getOverlayView() {
        return overlayView;
    }
}
