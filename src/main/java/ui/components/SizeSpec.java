/*
 * Base for the fixed size singletons: a width and a height, both set once at construction.
 */
package ui.components;

public abstract class SizeSpec {
   public final int width;
   public final int height;

   public SizeSpec(int width, int height) {
      this.width = width;
      this.height = height;
   }
}
