/*
 * Descriptor-builder lambda that adds nothing. The two shared instances differ only in their kind
 * value, which invoke never reads.
 */
package serialization.context

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class UnitLambda(
      val kind: Int
) :(ClassSerialDescriptorBuilder) -> Unit{
      // Both variants leave the builder untouched.
      override fun invoke(builder: ClassSerialDescriptorBuilder) {}

      companion object{
            @JvmField
            val ARITY_ZERO = UnitLambda(0)
            @JvmField
            val ARITY_ONE = UnitLambda(1)
      }
}
