/*
 * Contract for one named bundle entry: read it, write it and report its key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public interface BundleParameter {
    Object get(Bundle bundle);
    void put(Bundle bundle, Object obj);
    String getKey();
}
