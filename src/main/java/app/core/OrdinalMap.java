package app.core;

/** Switch tables indexed by enum ordinal; the second table is built but not kept. */
public abstract class OrdinalMap {
  public static final int[] ordinals;

  static {
    // A NoSuchFieldError leaves a slot at 0, and 0 matches no case, so that value takes the
    // default branch.
    int[] values = new int[BitUtils.newArray(2).length];
    try {
      values[0] = 1;
    } catch (NoSuchFieldError nsfe) {}
    try {
      values[1] = 2;
    } catch (NoSuchFieldError nsfe) {}
    ordinals = values;
    int[] secondValues = new int[BitUtils.newArray(3).length];
    try {
      secondValues[0] = 1;
    } catch (NoSuchFieldError nsfe) {}
    try {
      secondValues[1] = 2;
    } catch (NoSuchFieldError nsfe) {}
    try {
      secondValues[2] = 3;
    } catch (NoSuchFieldError nsfe) {}
  }
}
