/*
 * Immutable key of five fields: equals compares all of them and hashCode mixes all five, so equal
 * keys always hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey3 implements FontCacheKey {
  public final String key;
  public final String tag;
  public final boolean isLocal;
  public final int width;
  public final int height;

  /**
   * Arguments arrive as width, local flag, key, height, tag, which differs from the field order;
   * swapped ints or swapped strings compile without error.
   */
  public ResourceKey3(int width, boolean local, String key, int height, String tag) {
    super();
    this.key = key;
    this.tag = tag;
    this.isLocal = local;
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ResourceKey3)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.key, ((ResourceKey3) other).key)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tag, ((ResourceKey3) other).tag)) {
      return false;
    }
    if (this.isLocal != ((ResourceKey3) other).isLocal) {
      return false;
    }
    if (this.width != ((ResourceKey3) other).width) {
      return false;
    }
    return this.height == ((ResourceKey3) other).height;
  }

  @Override
  public int hashCode() {
    // The boolean adds 1231 or 1237, as Boolean.hashCode does, and width and height are then
    // folded in with a factor of 31 each. key.hashCode() throws on a null key, although equals
    // accepts one.
    return ((MiscHelpers.hashString(this.tag, (key.hashCode() * 31), 31) 
        + (isLocal ? 1231 : 1237)) * 31 + width) * 31 + height;
  }
}
