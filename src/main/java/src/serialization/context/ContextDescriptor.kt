/*
 * Pairs a SerialDescriptor with a KClass and forwards every structural query to the original. Only
 * the serial name, equality and hash come from the wrapper itself. Two wrappers are equal only
 * when both their original descriptors and their classes are equal.
 */
package serialization.context

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlin.reflect.KClass

@OptIn(SealedSerializationApi::class)
class ContextDescriptor(
      original: SerialDescriptor,
      val kClass: KClass<*>)
:SerialDescriptor{
      val original: SerialDescriptor = original

      override val kind: SerialKind
            get() = original.kind
      override val elementsCount: Int
            get() = original.elementsCount
      /**
       * Computed once at construction. Original "Foo" with class Bar gives "Foo<Bar>", and a class
       * without a simple name gives "Foo<null>".
       */
      override val serialName: String =
            "${original.serialName}<${kClass.simpleName}>"

      override fun getElementName(index: Int): String {
            return original.getElementName(index)
      }

      override fun getElementIndex(name: String): Int {
            return original.getElementIndex(name)
      }

      override val isNullable: Boolean
            get() = original.isNullable

      override val annotations: List<Annotation>
            get() = original.annotations
      override fun getElementAnnotations(index: Int): List<Annotation>
      = original.getElementAnnotations(index)

      override fun getElementDescriptor(index: Int): SerialDescriptor
      = original.getElementDescriptor(index)

      override val isInline: Boolean
            get() = original.isInline

      override fun isElementOptional(index: Int): Boolean
      = original.isElementOptional(index)

      override fun toString(): String =
            "ContextDescriptor(kClass: $kClass, original: $original)"

      override fun equals(other: Any?): Boolean {
            if (other !is ContextDescriptor)
                  return false
            return original == other.original
                    && other.kClass == kClass
      }

      /**
       * Combines both parts as 31 * kClass.hashCode() + serialName.hashCode(), so a change to
       * either the class or the wrapped serial name changes the hash.
       */
      override fun hashCode(): Int {
            var result = kClass.hashCode()
            result = 31 * result + serialName.hashCode()
            return result
      }
}
