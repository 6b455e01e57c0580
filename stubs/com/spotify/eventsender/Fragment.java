// Stand-in for the maker's event sender (com.spotify.eventsender.Fragment): one named piece of an event's context
// (a name and the bytes of a context message); writes and parses its wire form.
package com.spotify.eventsender;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import standin.StandInMessage;

public final class Fragment extends StandInMessage {
  private String name = "";
  private ByteString data = ByteString.EMPTY;

  public static Builder newBuilder() { return new Builder(new Fragment()); }

  public static void setName(Fragment m, String name) { m.name = name; }

  public static void setData(Fragment m, ByteString data) { m.data = data; }

  public String getName() { return name; }

  public ByteString getData() { return data; }

  public static Fragment parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return parse(new Fragment(), bytes);
  }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    if (!name.isEmpty()) out.writeString(1, name);
    if (!data.isEmpty()) out.writeBytes(2, data);
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    switch (field) {
      case 1: name = in.readString(); return true;
      case 2: data = in.readBytes(); return true;
      default: return false;
    }
  }
}
