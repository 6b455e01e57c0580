/*
 * Immutable key pairing a tag, a level and an enabled flag, with field-by-field equality and a
 * hash built from the same three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey12 implements CommentEvent {
  public final int level;
  public final String tag;
  public final boolean enabled;

  public CacheKey12(String tag, int level, boolean enabled) {
    this.level = level;
    this.tag = tag;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CacheKey12)) return false;
    CacheKey12 that = (CacheKey12) other;
    if (this.level != that.level) return false;
    if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
    if (this.enabled != that.enabled) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The level times 31 seeds the combined hash, the tag is folded in next, and the flag is added
    // last.
    int result = level * 31;
    result = MiscHelpers.hashString(this.tag, result, 31);
    // 1231 for true and 1237 for false are the same constants Boolean.hashCode uses.
    result += (this.enabled ? 1231 : 1237);
    return result;
  }
}
