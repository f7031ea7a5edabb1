package app.chunks;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;

import java.util.List;

/**
 * Listener the chunk adapter registers on its differ. The row updates themselves reach the adapter
 * through the differ's update callback; this keeps the adapter whose list changed.
 */
public final class ListChangeListener implements AsyncListDiffer.ListListener<Object> {

    public final RoundaboutAdapter adapter;
    public List<Object> currentList;

    public ListChangeListener(RoundaboutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        this.currentList = currentList;
    }
}
