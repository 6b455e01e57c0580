// Shared helper of the stand-ins under stubs/ for the maker's protobuf messages (not a library class): a message
// holds plain fields, writes and parses the protobuf wire form through protobuf-javalite's coded streams, and is
// built through a Builder whose instance the callers' static setters fill in.
package standin;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class StandInMessage implements Cloneable {
  /** Writes the set fields; a message that is never sent writes nothing. */
  protected void write(CodedOutputStream out) throws IOException {}

  /** Reads one field; returns false for a field this message does not hold (it is skipped). */
  protected boolean read(CodedInputStream in, int field) throws IOException {
    return false;
  }

  /** A copy whose later changes leave this message as it is; messages with lists or maps copy them too. */
  protected StandInMessage copy() {
    try {
      return (StandInMessage) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public final byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writeTo(bytes);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  public final void writeTo(OutputStream output) throws IOException {
    CodedOutputStream out = CodedOutputStream.newInstance(output);
    write(out);
    out.flush();
  }

  /** Fills message from bytes in the wire form and returns it. */
  protected static <M extends StandInMessage> M parse(M message, byte[] data) throws InvalidProtocolBufferException {
    CodedInputStream in = CodedInputStream.newInstance(data);
    try {
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        if (!message.read(in, tag >>> 3)) {
          in.skipField(tag);
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
    return message;
  }

  /** Writes a nested message as a length-delimited field. */
  protected static void writeMessage(CodedOutputStream out, int field, StandInMessage message) throws IOException {
    out.writeByteArray(field, message.toByteArray());
  }

  /** Builds one message: callers call copyOnWrite() before each write to instance, so a built message never changes. */
  public static final class Builder {
    public StandInMessage instance;
    private boolean built;

    public Builder(StandInMessage instance) {
      this.instance = instance;
    }

    public void copyOnWrite() {
      if (built) {
        instance = instance.copy();
        built = false;
      }
    }

    public StandInMessage build() {
      built = true;
      return instance;
    }
  }
}
