/*
 * Subclasses print and hash as their simple class name; anonymous subclasses, whose simpleName is
 * null, throw on both.
 */
package serialization.context

abstract class ClassNamedBase{
      final override fun hashCode(): Int {
            return toString().hashCode()
      }
      final override fun toString(): String
            = this::class.simpleName!!
}
