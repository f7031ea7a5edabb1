package app.chunks;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Item comparison for the chunk differ: two items are the same item, with the same contents, when
 * they are equal.
 */
public final class ItemDiff extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
