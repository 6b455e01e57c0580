/*
 * Value object recording an id, a timestamp, a type code and an optional StructureSnapshot, with
 * equality, hashing and text form over all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
  public final int id;
  public final long timestamp;
  public final int type;
  public final StructureSnapshot structureCompat;

  public ContentCaptureEvent(int i, long j, int i2, StructureSnapshot structureSnapshot) {
    this.id = i;
    this.timestamp = j;
    this.type = i2;
    this.structureCompat = structureSnapshot;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContentCaptureEvent)) {
      return false;
    }
    ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
    // The snapshot may be null; Intrinsics.areEqual treats two nulls as equal.
    return this.id == contentCaptureEvent.id
        && this.timestamp == contentCaptureEvent.timestamp
        && this.type == contentCaptureEvent.type
        && Intrinsics.areEqual(this.structureCompat, contentCaptureEvent.structureCompat);
  }

  public final int hashCode() {
    int i = this.id * 31;
    long j = this.timestamp;
    // Folds the long timestamp by xoring its two halves, then mixes in type. Example: id 2 and
    // timestamp 5 give (62 + 5) * 31 = 2077 before mixHash.
    int g = HashHelpers.mixHash(this.type, (i + ((int) (j ^ (j >>> 32)))) * 31, 31);
    StructureSnapshot structureSnapshot = this.structureCompat;
    return g + (structureSnapshot == null ? 0 : structureSnapshot.hashCode());
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("ContentCaptureEvent(id=");
    sb.append(this.id);
    sb.append(", timestamp=");
    sb.append(this.timestamp);
    sb.append(", type=");
    int i = this.type;
    // Type 1 prints VIEW_APPEAR, 2 prints VIEW_DISAPPEAR, and any other code prints the text null.
    sb.append(i != 1 ? i != 2 ? "null" : "VIEW_DISAPPEAR" : "VIEW_APPEAR");
    sb.append(", structureCompat=");
    sb.append(this.structureCompat);
    sb.append(')');
    return sb.toString();
  }
}
