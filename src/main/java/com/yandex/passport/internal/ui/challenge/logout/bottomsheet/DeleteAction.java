/*
 * Value object holding the delete-account properties as one kind of ByMasterToken action. Equality
 * and hash code depend only on those properties, so two instances built from equal properties
 * compare equal and hash alike.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import com.yandex.passport.internal.properties.DeleteAccountProperties;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAction implements ByMasterToken {

    public final DeleteAccountProperties properties;

    public DeleteAction(DeleteAccountProperties properties) {
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteAction)) {
            return false;
        }
        DeleteAction deleteAction = (DeleteAction) object;
        if (!Intrinsics.areEqual(this.properties, deleteAction.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on the field directly, so null properties throw here, while equals
        // accepts null through Intrinsics.areEqual.
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "Delete(properties=" + this.properties + ')';
    }
}
