/*
 * Thin subclass of ChunkAdapter that passes the given list straight to its parent and adds no
 * behavior.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import app.chunks.ChunkAdapter;

import java.util.List;

public final class RoundaboutAdapter extends ChunkAdapter {
    public RoundaboutAdapter(final List list) {
        super(list);
    }
}
