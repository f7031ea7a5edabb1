package com.yandex.passport.internal.methods;

/**
 * In GetChildCodeMethod it pairs ParentUidParameter with the parent uid.
 */
public final class ParentUidArgument extends MethodArgument {
  public ParentUidArgument(BundleParameter bundleParameter, Object obj) {
    super(bundleParameter, obj);
  }
}
