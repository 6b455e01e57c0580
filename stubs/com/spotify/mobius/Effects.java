// Stand-in for Mobius (com.spotify.mobius.Effects): builds effect sets.
package com.spotify.mobius;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Effects {
  private Effects() {}

  @SafeVarargs
  public static <F> Set<F> effects(F... effects) {
    return a(effects);
  }

  /** The form the decompiled callers use for {@link #effects}. */
  @SafeVarargs
  public static <F> HashSet<F> a(F... effects) {
    HashSet<F> set = new HashSet<>(effects.length);
    Collections.addAll(set, effects);
    return set;
  }
}
