package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;

/**
 * The menu item the page finished with; item is required, params optional.
 */
@Serializable
public final class FinishWithItemData {

    public static final FinishWithItemDataCompanion Companion = new FinishWithItemDataCompanion();
    public final String item;
    public final String params;

    /**
     * seen bit 1 is item, bit 2 params; an absent params is null.
     */
    public FinishWithItemData(int seen, String item, String params) {
        if (1 != (seen & 1)) {
            D5.a_2.a0(seen, 1, FinishWithItemDataSerializer.descriptor);
            throw null;
        }
        this.item = item;
        this.params = (seen & 2) == 0 ? null : params;
    }
}
