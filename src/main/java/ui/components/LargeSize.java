/*
 * Shared SizeSpec singleton with width 4 and height 2.
 */
package ui.components;

public final class LargeSize extends SizeSpec {
   public static final LargeSize instance = new LargeSize(4, 2);

   public LargeSize(int width, int height) {
      super(width, height);
   }
}
