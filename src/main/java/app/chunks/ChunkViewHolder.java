/*
 * View holder for a Slab's view that forwards each bound item to a consumer; ChunkAdapter supplies
 * a SlabConsumer for the same Slab.
 */
package app.chunks;

import app.util.CommonUtilsKt;

import androidx.core.util.Consumer;

import plainviews.Slab;

import androidx.recyclerview.widget.RecyclerView;

public final class ChunkViewHolder extends RecyclerView.ViewHolder implements Consumer {

    public final Consumer consumer;

    public ChunkViewHolder(Slab slab, SlabConsumer consumer) {
        // slab.getView() runs before the null check, so a null slab fails here with
        // NullPointerException.
        super(slab.getView());
        CommonUtilsKt.checkParameterNotNull(slab, "slab");
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        this.consumer.accept(obj);
    }
}
