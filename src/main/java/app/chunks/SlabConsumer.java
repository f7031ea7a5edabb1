/*
 * Consumer that binds every item it receives to one fixed Slab; ChunkViewHolder uses it when rows
 * are bound.
 */
package app.chunks;

import app.util.CommonUtilsKt;

import androidx.core.util.Consumer;

import plainviews.Slab;

public final class SlabConsumer implements Consumer {

    public final Slab slab;

    public SlabConsumer(Slab slab) {
        this.slab = slab;
    }

    @Override
    public final void accept(Object obj) {
        Slab slab = this.slab;
        CommonUtilsKt.checkParameterNotNull(slab, "$slab");
        slab.bind(obj);
    }
}
