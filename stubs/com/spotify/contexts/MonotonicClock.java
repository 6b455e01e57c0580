// Stand-in for the maker's event contexts (com.spotify.contexts.MonotonicClock): the clock context of events (a
// clock id that grows with each boot, and the elapsed time on it); writes and parses its wire form.
package com.spotify.contexts;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import standin.StandInMessage;

public final class MonotonicClock extends StandInMessage {
  private long id;
  private long value;

  public static Builder h() { return new Builder(new MonotonicClock()); }

  /** Sets the clock id. */
  public static void f(MonotonicClock m, long id) { m.id = id; }

  /** Sets the time read on that clock. */
  public static void g(MonotonicClock m, long value) { m.value = value; }

  public long getId() { return id; }

  public long getValue() { return value; }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    if (id != 0) out.writeInt64(1, id);
    if (value != 0) out.writeInt64(2, value);
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    switch (field) {
      case 1: id = in.readInt64(); return true;
      case 2: value = in.readInt64(); return true;
      default: return false;
    }
  }
}
