/*
 * Reacts to a layout change in a way picked by kind. Kind 0 sizes and shifts a search view's
 * suggestion dropdown to match the width of an anchor view. Any kind above 1 treats the target as
 * a transition scene root. It drops the root from the pending set and finishes every transition
 * still running on it.
 */
package app.listeners;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import app.transition.Transition;
import transition.TransitionManager;

import com.google.android.material.bottomappbar.BottomAppBar$Behavior;

import java.util.ArrayList;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int kind;

    public final Object target;

    public LayoutChangeListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This sets kind 2, which reaches the default branch, so the layout is cast to a ViewGroup
     * scene root.
     */
    public LayoutChangeListener(final LinearLayout target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (this.kind) {
            case 0: {
                final SearchView searchView = (SearchView) this.target;
                View tv = searchView.x;
                // A width of 0 or 1 skips the resize, so the dropdown is never sized from an empty
                // anchor.
                if (tv.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int horizontalPadding = searchView.r.getPaddingLeft();
                    Rect dropDownPadding = new Rect();
                    boolean isLayoutRtl = OpenEnterPhone.isLayoutRtl(searchView);
                    int iconsWidth = 0;
                    // Icon space is added only when this flag is set. Otherwise iconsWidth stays
                    // 0.
                    if (searchView.e0) {
                        // Widen and shift the dropdown by the icon width and its padding.
                        int searchIconWidth = resources.getDimensionPixelSize(2131165225);
                        int iconPaddingWidth = resources.getDimensionPixelSize(2131165226);
                        iconsWidth += searchIconWidth + iconPaddingWidth;
                    }
                    AutoCompleteTextView mSearchSrcTextView = searchView.p;
                    mSearchSrcTextView.getDropDownBackground().getPadding(dropDownPadding);
                    // Example in left-to-right layout: horizontalPadding 16, a background left
                    // padding of 8 and iconsWidth 40 give 16 - 48 = -32. In right-to-left layout
                    // only the background padding counts, giving -8.
                    int offset = isLayoutRtl ?
                            -dropDownPadding.left :
                            horizontalPadding - (dropDownPadding.left + iconsWidth);
                    mSearchSrcTextView.setDropDownHorizontalOffset(offset);
                    // With anchor width 300, background padding 8 on each side and icons 40, width
                    // is 356. The dropdown width set below is 356 - 16 = 340.
                    final int width = tv.getWidth() + (dropDownPadding.left + dropDownPadding.right + iconsWidth);
                    mSearchSrcTextView.setDropDownWidth(width - horizontalPadding);
                    break;
                }
                break;
            }
            case 1: {
                final BottomAppBar$Behavior behavior = (BottomAppBar$Behavior) this.target;
                throw new NullPointerException();
            }
            default: {
                final ViewGroup sceneRoot = (ViewGroup) this.target;
                // The root is taken off the pending set before its transitions are finished,
                // whether or not any are running.
                TransitionManager.pendingSceneRoots.remove(sceneRoot);
                ArrayList runningTransitions = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
                if (runningTransitions != null && !runningTransitions.isEmpty()) {
                    // The loop goes over a copy, so the running list may change during finish
                    // calls without upsetting the iteration. It runs from the last item to the
                    // first.
                    ArrayList arrayList = new ArrayList(runningTransitions);
                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                        ((Transition) arrayList.get(i)).finish(sceneRoot);
                    }
                }
            }
        }
    }

}
