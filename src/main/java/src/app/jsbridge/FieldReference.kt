/*
 * Zero-argument property reference whose get() casts the bound receiver to
 * PlatformActivityComponent and returns its contextWrapper, throwing ClassCastException for any
 * other receiver.
 */
package app.jsbridge

import kotlin.jvm.internal.PropertyReference0Impl

class FieldReference(
      receiver: Any?,
      owner: Class<*>,
      name: String,
      signature: String,
      flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags){
      override fun get(): Any? {
            return (this.receiver as PlatformActivityComponent)
                  .contextWrapper
      }
}
