/*
 * Pairs a parameter with the child uid value in GetChildCodeMethod.
 */
package com.yandex.passport.internal.methods;

public final class ChildUidArgument extends MethodArgument {
  public ChildUidArgument(BundleParameter bundleParameter, Object obj) {
    super(bundleParameter, obj);
  }
}
