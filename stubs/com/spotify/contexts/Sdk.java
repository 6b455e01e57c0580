// Stand-in for the maker's event contexts (com.spotify.contexts.Sdk): the event-sender SDK context (its version
// string and its type); writes and parses its wire form.
package com.spotify.contexts;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import standin.StandInMessage;

public final class Sdk extends StandInMessage {
  private String version = "";
  private String type = "";

  public static Builder h() { return new Builder(new Sdk()); }

  /** Sets the SDK version string. */
  public static void f(Sdk m, String version) { m.version = version; }

  /** Sets the SDK type. */
  public static void g(Sdk m, String type) { m.type = type; }

  public String getVersion() { return version; }

  public String getType() { return type; }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    if (!version.isEmpty()) out.writeString(1, version);
    if (!type.isEmpty()) out.writeString(2, type);
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    switch (field) {
      case 1: version = in.readString(); return true;
      case 2: type = in.readString(); return true;
      default: return false;
    }
  }
}
