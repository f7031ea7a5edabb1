/*
 * Shared SizeSpec singleton with width 3 and height 1.
 */
package ui.components;

public final class MediumSize extends SizeSpec {
   public static final MediumSize instance = new MediumSize(3, 1);

   public MediumSize(int width, int height) {
      super(width, height);
   }
}
