/*
 * Immutable value describing an exception: its type, an optional reason, its stack frames, an
 * optional chained cause of the same base type, and an overflow count. toString, equals and
 * hashCode all cover these five fields.
 */
package app.core;

import java.util.List;

public final class ExceptionInfo extends BaseError {

  public final String type;
  public final String reason;
  public final List frames;
  public final BaseError causedBy;
  public final int overflowCount;

  public ExceptionInfo(String type, String reason, List frames, BaseError causedBy, int overflowCount) {
    this.type = type;
    this.reason = reason;
    this.frames = frames;
    this.causedBy = causedBy;
    this.overflowCount = overflowCount;
  }

  @Override
  public final String toString() {
    return SharedHelpers.appendAndClose(
        new StringBuilder("Exception{type=").append(type)
            .append(", reason=").append(reason)
            .append(", frames=").append(frames)
            .append(", causedBy=").append(causedBy)
            .append(", overflowCount="),
        overflowCount,
        "}");
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof ExceptionInfo) {
      ExceptionInfo that = (ExceptionInfo) o;
      // Type and frames are compared directly, so both must be non-null. Reason and causedBy may
      // be null, and a null matches only another null.
      return	   (this.type.equals(that.type))
          && (this.reason == null ? that.reason == null : this.reason.equals(that.reason))
          && (this.frames.equals(that.frames))
          && (this.causedBy == null ? that.causedBy == null : this.causedBy.equals(that.causedBy))
          &&	   (this.overflowCount == that.overflowCount);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash, with null
    // fields contributing 0. It uses the same fields as equals, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (reason == null) ? 0 : reason.hashCode();
    h *= 1000003;
    h ^= frames.hashCode();
    h *= 1000003;
    h ^= (causedBy == null) ? 0 : causedBy.hashCode();
    h *= 1000003;
    h ^= overflowCount;
    return h;
  }

}
