package app.core;

// Maps enum ordinals to the case labels of a switch.
public abstract class SwitchMapping {
  public static final int[] mapping;

  static {
    // Unlisted ordinals stay 0 and match no case. Ordinal 0 maps to 1, 2 to 2, and 1 to 3.
    int[] table = new int[Strings2.values(3).length];
    try {
      table[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      table[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      table[1] = 3;
    } catch (NoSuchFieldError e) {}
    mapping = table;
  }
}
