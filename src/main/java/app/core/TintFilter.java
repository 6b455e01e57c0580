/*
 * Padding subtype with one shared TINTED instance. Every TintFilter equals every other, returns
 * one fixed hash and prints as Tinted, whatever its constructor arguments.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class TintFilter extends Padding {
  public static final TintFilter TINTED;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof TintFilter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1459759592;
  }

  @Override
  public final String toString() {
    return "Tinted";
  }

  public TintFilter(int i, int i1, Function2 content) {

    super(i, i1, content);
  }

  static {
    // The single instance is created when the class loads, with a shared composable as its
    // content.
    TINTED = new TintFilter(0, 13, WrappedComposables.COMPOSABLE);
  }
}
