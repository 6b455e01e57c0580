package app.core;

// Switch map over the constants returned by Strings2.values(1).
public abstract class EnumMapHolder {

  public static final int[] indexMap;

  static {
    // Sized to the full constant count so every ordinal has a slot; unlisted constants map to 0.
    indexMap = new int[Strings2.values(1).length];

    try {
      indexMap[0] = 1;
    } catch (java.lang.NoSuchFieldError ignored) {
    }
  }
}
