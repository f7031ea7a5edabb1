/*
 * Returns the shared FinishWithItemDataSerializer instance that encodes and decodes
 * FinishWithItemData.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class FinishWithItemDataCompanion {
    public final KSerializer serializer() {
        return FinishWithItemDataSerializer.INSTANCE;
    }
}
