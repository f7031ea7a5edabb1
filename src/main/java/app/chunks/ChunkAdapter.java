/*
 * RecyclerView adapter whose rows come from a list of ChunkSpec; each spec pairs a matcher on an
 * item with a factory that builds its Slab view. New lists arrive through accept and are diffed on
 * a background thread by AsyncListDiffer, which then notifies this adapter. A row's view type is
 * the index of the first spec whose matcher accepts the item, and onCreateViewHolder uses that
 * index to pick the factory. Binding hands the item to the holder, which passes it on to its Slab.
 */
package app.chunks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtilsKt;
import app.util.Checks;

import kotlin.collections.CollectionsKt;

import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import plainviews.Slab;

public abstract class ChunkAdapter extends RecyclerView.Adapter<ChunkViewHolder> implements Consumer {

    public final AsyncListDiffer differ;
    /**
     * A spec's position here is its view type, so reordering specs changes which one handles an
     * item, and the earlier spec wins when several match.
     */
    public final List<ChunkSpec> chunks;

    public ChunkAdapter(List<ChunkSpec> list) {
        super();

        ItemDiff utils = new ItemDiff();
        // The cast means any subclass that is not a RoundaboutAdapter fails with
        // ClassCastException during construction.
        ListChangeListener listener = new ListChangeListener((RoundaboutAdapter) this);

        AdapterListUpdateCallback adapter = new AdapterListUpdateCallback(this);
        // The builder's default background executor is the pool of two threads shared by every
        // differ, created once under a lock even when adapters are built on several threads.
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(utils).build();
        this.differ = new AsyncListDiffer(adapter, config);

        this.differ.addListListener(listener);

        this.chunks = list;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /**
     * Example: with specs [A, B] where A matches only strings, a string item gives 0 and any other
     * item B accepts gives 1. An item that no spec matches throws IllegalStateException, and a
     * negative count signals that the index overflowed.
     */
    @Override
    public final int getItemViewType(int index) {
        Object item = this.differ.getCurrentList().get(index);

        Iterator<ChunkSpec> iterator = this.chunks.iterator();
        int count = 0;

        while (iterator.hasNext()) {
            int prevCount = count + 1;
            if (count < 0) {
                Checks.throwIndexOverflow();
                throw null;
            }

            ChunkSpec spec = iterator.next();
            CommonUtilsKt.checkNotNullConcat(item, "item");

            Boolean matches = (Boolean) spec.matcher.invoke(item);
            if (matches) {
                return count;
            }

            count = prevCount;
        }

        throw new IllegalStateException(
                "No matching chunk for item " + item + " at position " + index);
    }

    @Override
    public final void onBindViewHolder(ChunkViewHolder holder, int i) {

        Object item = this.differ.getCurrentList().get(i);
        CommonUtilsKt.checkNotNullConcat(item, "getItem(position)");

        holder.accept(item);
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;

        // A fresh mutable copy is submitted because AsyncListDiffer expects a submitted list not
        // to change afterwards; later edits to the caller's list do not reach it.
        List mutableList = CollectionsKt.toMutableList((Collection) list);
        this.differ.submitList(mutableList, null);
    }

    @Override
    public final ChunkViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        CommonUtilsKt.checkParameterNotNull(recyclerView, "parent");

        // i is a view type from getItemViewType, hence a valid index into chunks.
        ChunkSpec chunk = this.chunks.get(i);

        Context context = recyclerView.getContext();
        CommonUtilsKt.checkNotNullConcat(context, "parent.context");

        // getClass() throws NullPointerException if the spec is null, before its factory is used.
        chunk.getClass();
        Slab slab = (Slab) chunk.factory.invoke(context);
        return new ChunkViewHolder(slab, new SlabConsumer(slab));
    }
}
