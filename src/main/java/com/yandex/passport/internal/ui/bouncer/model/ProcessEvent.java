/*
 * Immutable BouncerCommand wrapping one BouncerEffect to be processed. The effect is required and
 * is the only input to equality, hashing and the printed form.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Process event.
 * @param event event to process.
 */
public final class ProcessEvent implements BouncerCommand {

    /**
     * event to process.
     */
    @NotNull
    public final BouncerEffect event;

    /**
     * Rejects null so that hashCode can dereference the event directly.
     */
    public ProcessEvent(@NotNull BouncerEffect event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ProcessEvent(event=" + this.event + ')';
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equal when the two are identical, or when the other is a ProcessEvent holding an equal
        // event.
        if (this != other) {
            if (other instanceof ProcessEvent) {
                ProcessEvent processEvent = (ProcessEvent) other;
                if (Intrinsics.areEqual(this.event, processEvent.event)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
