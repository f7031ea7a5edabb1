package app.chunks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtilsKt;
import app.util.Checks;

import kotlin.collections.CollectionsKt;

import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;

import consumer.Consumer;

import app.payment.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import plainviews.Slab;

import recycler.AdapterListUpdateCallback;
import recycler.AsyncDifferConfig;
import recycler.AsyncListDiffer;
import recycler.ExecutorHolder;
import recycler.ListChangeListener;
import recycler.RecyclerViewAdapter;
import recycler.RecyclerViewHolder;

/**
 * Adapter whose view type for an item is the index of the first ChunkSpec that matches it.
 */
public abstract class ChunkAdapter extends RecyclerViewAdapter implements Consumer {

    public final AsyncListDiffer differ;
    public final List<ChunkSpec> chunks;

    /**
     * Diffing runs on a pool of two threads that every adapter built here shares. The list updates
     * are then posted to this adapter.
     */
    public ChunkAdapter(List<ChunkSpec> list) {
        super();

        AppUtils utils = new AppUtils();
        // This cast needs the concrete subclass to be a RoundaboutAdapter, or construction fails.
        ListChangeListener listener = new ListChangeListener((RoundaboutAdapter) this);

        Object executor = AsyncListDiffer.mainThreadExecutor;

        AdapterListUpdateCallback adapter = new AdapterListUpdateCallback(this);
        ExecutorHolder holder = new ExecutorHolder();

        // A new holder has no executor, so this branch always runs. The check and write under LOCK
        // create the shared pool at most once, even when adapters are built on several threads.
        if (holder.executor == null) {
            synchronized (ExecutorHolder.LOCK) {
                if (ExecutorHolder.defaultExecutor == null) {
                    ExecutorHolder.defaultExecutor = Executors.newFixedThreadPool(2);
                }
            }
            holder.executor = ExecutorHolder.defaultExecutor;
        }
        Executor executor2 = holder.executor;

        AsyncDifferConfig config = new AsyncDifferConfig(executor2, utils);
        this.differ = new AsyncListDiffer(adapter, config);

        this.differ.listeners.add(listener);

        this.chunks = list;
    }

    @Override
    public final int getItemCount() {
        // Counts the list the differ last applied, not the one most recently passed to accept.
        return this.differ.currentList.size();
    }

    /**
     * The order of chunks decides the type. For example, if specs 0 and 2 both match an item, its
     * type is 0. onCreateViewHolder reads chunks by this index, so the list must not be reordered
     * while the adapter is in use.
     */
    @Override
    public final int getItemViewType(int index) {
        Object item = this.differ.currentList.get(index);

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

        // Every item must match some spec; an item that matches none fails here instead of being
        // shown.
        throw new IllegalStateException(
                "No matching chunk for item " + item + " at position " + index);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        ChunkViewHolder holder = (ChunkViewHolder) recyclerViewHolder;

        Object item = this.differ.currentList.get(i);
        CommonUtilsKt.checkNotNullConcat(item, "getItem(position)");

        holder.accept(item);
    }

    @Override
    public final void accept(Object obj) {
        // Only a List is accepted; the differ compares it with the current list off the main
        // thread.
        List list = (List) obj;

        ArrayList mutableList = CollectionsKt.toMutableList((Collection) list);
        this.differ.submitList(mutableList, null);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        CommonUtilsKt.checkParameterNotNull(recyclerView, "parent");

        // The view type is an index into chunks, as getItemViewType produced it.
        ChunkSpec chunk = this.chunks.get(i);

        Context context = recyclerView.getContext();
        CommonUtilsKt.checkNotNullConcat(context, "parent.context");

        chunk.getClass();
        Slab slab = (Slab) chunk.factory.invoke(context);
        return new ChunkViewHolder(slab, new SlabConsumer(slab));
    }
}
