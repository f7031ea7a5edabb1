/*
 * Builds host-processed exceptions from sloth errors and hands out their serializer. The static
 * factory copies each error's value into a new list, and serializer returns the shared generated
 * serializer.
 */
package com.yandex.passport.api.exception;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.CommonUtilsKt;
import com.yandex.passport.sloth.SlothError;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;

public final class HostProcessedErrorsCompanion {
    public static PassportHostProcessedException fromSlothErrors(List list) {
        CommonUtilsKt.checkParameterNotNull(list, "errors");
        Iterable iterable = list;
        // Presizes the list to the input's size when it is a collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element is cast to SlothError, so any other element type throws
            // ClassCastException.
            arrayList.add(((SlothError) it.next()).value);
        }
        return new PassportHostProcessedException(arrayList);
    }

    public final KSerializer serializer() {
        return PassportHostProcessedExceptionSerializer.INSTANCE;
    }
}
