// Stand-in for the maker's event contexts (com.spotify.contexts.InstallationId): the installation-id context of
// events; holds the id bytes and writes and parses its wire form.
package com.spotify.contexts;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import standin.StandInMessage;

public final class InstallationId extends StandInMessage {
  private ByteString id = ByteString.EMPTY;

  public static Builder g() { return new Builder(new InstallationId()); }

  /** Sets the installation id. */
  public static void f(InstallationId m, ByteString id) { m.id = id; }

  public ByteString getId() { return id; }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    if (!id.isEmpty()) out.writeBytes(1, id);
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    if (field != 1) return false;
    id = in.readBytes();
    return true;
  }
}
