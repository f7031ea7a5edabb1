/*
 * Pairs a factory that builds a row's Slab from a Context with a matcher that decides whether an
 * item belongs to that row. ChunkAdapter tries matchers in list order.
 */
package app.chunks;

import com.yandex.passport.internal.ui.bouncer.roundabout.BadgedSlabFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.ItemTypeMatcher;

import kotlin.jvm.functions.Function1;

public final class ChunkSpec {

    public final Function1 factory;
    public final Function1 matcher;

    public ChunkSpec(BadgedSlabFactory itemUiFactory, ItemTypeMatcher itemTypeMatcher) {
        this.factory = itemUiFactory;
        this.matcher = itemTypeMatcher;
    }
}
