/*
 * Shared SizeSpec singleton with width 6 and height 0.
 */
package ui.components;

public final class SmallSize extends SizeSpec {
   public static final SmallSize instance = new SmallSize(6, 0);

   public SmallSize(int width, int height) {
      super(width, height);
   }
}
