/*
 * Feeds bytes and chars to a subclass's writeBytes and returns this, so calls can be chained. A
 * char is first encoded into a reused little-endian scratch buffer, and only its two bytes are
 * passed on.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class LittleEndianByteSink extends HasherBase {
   public final ByteBuffer littleEndianBuffer;

   public LittleEndianByteSink() {
      super(0);
      this.littleEndianBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
   }

   public abstract void writeBytes(byte[] bytes, int length);

   @Override
   public final HasherBase parseFrom(byte[] bytes) {
      bytes.getClass();
      this.writeBytes(bytes, bytes.length);
      return this;
   }

   @Override
   public final HasherBase parseFromBytesWithLength(byte[] bytes, int length) {
      PositionChecks.checkPositionIndexes(0, length, bytes.length);
      this.writeBytes(bytes, length);
      return this;
   }

   @Override
   public final HasherBase appendChar(char value) {
      this.littleEndianBuffer.putChar(value);

      try {
         this.writeBytes(this.littleEndianBuffer.array(), 2);
      } finally {
         // Clearing in finally resets the position to 0 even if writeBytes throws, so the next
         // putChar writes at index 0 again.
         this.littleEndianBuffer.clear();
      }

      return this;
   }
}
