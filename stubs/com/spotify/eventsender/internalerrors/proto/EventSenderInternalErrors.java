// Stand-in for the maker's event sender (com.spotify.eventsender.internalerrors.proto.EventSenderInternalErrors): the
// stored counts of the event sender's internal errors, by error name; writes and parses its wire form.
package com.spotify.eventsender.internalerrors.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import standin.StandInMessage;

public final class EventSenderInternalErrors extends StandInMessage {
  private final LinkedHashMap<String, Counts> counts = new LinkedHashMap<>();

  public Map<String, Counts> getCountsMap() { return Collections.unmodifiableMap(counts); }

  public static Builder newBuilder() { return new Builder(); }

  public static EventSenderInternalErrors parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return parse(new EventSenderInternalErrors(), bytes);
  }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    // A map field: each entry is a nested message of key (1) and value (2).
    for (Map.Entry<String, Counts> entry : counts.entrySet()) {
      CountsEntry e = new CountsEntry();
      e.key = entry.getKey();
      e.value = entry.getValue();
      writeMessage(out, 1, e);
    }
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    if (field != 1) return false;
    CountsEntry e = parse(new CountsEntry(), in.readByteArray());
    counts.put(e.key, e.value);
    return true;
  }

  public static final class Builder {
    private final EventSenderInternalErrors message = new EventSenderInternalErrors();

    /**
     * A null name or null counts are stored as given in this stub, whereas generated protobuf map
     * putters throw NullPointerException for a null key or value.
     */
    public Builder putCounts(String name, Counts value) {
      message.counts.put(name, value);
      return this;
    }

    public EventSenderInternalErrors build() {
      EventSenderInternalErrors built = new EventSenderInternalErrors();
      built.counts.putAll(message.counts);
      return built;
    }
  }

  /** How often one error happened: two counters. */
  public static final class Counts extends StandInMessage {
    private long high;
    private long low;

    public long getHigh() { return high; }

    public long getLow() { return low; }

    public static Builder newBuilder() { return new Builder(); }

    @Override
    protected void write(CodedOutputStream out) throws IOException {
      if (high != 0) out.writeInt64(1, high);
      if (low != 0) out.writeInt64(2, low);
    }

    @Override
    protected boolean read(CodedInputStream in, int field) throws IOException {
      switch (field) {
        case 1: high = in.readInt64(); return true;
        case 2: low = in.readInt64(); return true;
        default: return false;
      }
    }

    public static final class Builder {
      private long high;
      private long low;

      public Builder setHigh(long value) {
        high = value;
        return this;
      }

      public Builder setLow(long value) {
        low = value;
        return this;
      }

      public Counts build() {
        Counts counts = new Counts();
        counts.high = high;
        counts.low = low;
        return counts;
      }
    }
  }

  private static final class CountsEntry extends StandInMessage {
    String key = "";
    Counts value = new Counts();

    @Override
    protected void write(CodedOutputStream out) throws IOException {
      out.writeString(1, key);
      writeMessage(out, 2, value);
    }

    @Override
    protected boolean read(CodedInputStream in, int field) throws IOException {
      switch (field) {
        case 1: key = in.readString(); return true;
        case 2: value = parse(new Counts(), in.readByteArray()); return true;
        default: return false;
      }
    }
  }
}
