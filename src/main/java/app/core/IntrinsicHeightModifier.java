/*
 * Sizes content to its intrinsic height: mode 1 uses the minimum intrinsic height and any other
 * mode uses the maximum. resolveSize turns that height into constraints with an open width range
 * and a fixed height, and isFixedWidth reports the stretched flag.
 */
package app.core;

public final class IntrinsicHeightModifier extends IntrinsicSizeModifier3 {
   public int mode;
   public boolean stretched;

   @Override
   public final long resolveSize(Constraints measurable, long constraints) {
      int value = this.mode;
      // The intrinsic height is measured at the maximum width of the incoming constraints.
      int value2 = (value == 1) ? measurable.minIntrinsicHeight(ColorChannels.maxWidth(constraints)) : measurable.maxIntrinsicHeight(ColorChannels.maxWidth(constraints));
      // A negative measured height is raised to 0.
      if (value2 < 0)
         value2 = 0;

      if (!(value2 >= 0))
         Preconditions2.throwIllegalArgument("height must be >= 0");
      // The first pair spans 0 to Integer.MAX_VALUE and the second pair uses the measured height
      // for both values, so a height of 48 yields 48 and 48.
      return ColorFactory.createConstraints(0, Integer.MAX_VALUE, value2, value2);
   }

   @Override
   public final boolean isFixedWidth() {
      return stretched;
   }

   public IntrinsicHeightModifier(int mode) {
      super(mode);
      this.mode = mode;
   }

   @Override
   public final int minIntrinsicHeight(BaseLayoutNode node, Constraints measurable, int width) {
      // Both intrinsic height queries answer from mode, not from which query was asked.
      return (mode == 1) ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
   }

   @Override
   public final int maxIntrinsicHeight(BaseLayoutNode node, Constraints measurable, int width) {
      return (mode == 1) ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
   }
}
