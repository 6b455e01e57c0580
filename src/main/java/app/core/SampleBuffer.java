/*
 * A SampleSink that ignores format and metadata and drops sample bytes. writeData skips bytes in
 * the cursor. read and readSample pull at most 4096 bytes at a time from a StreamSource into a
 * reused scratch buffer.
 */
package app.core;

import java.io.EOFException;

/** Discards all sample data written to it. */
public final class SampleBuffer implements SampleSink {

  public final byte[] buffer = new byte[4096];

  @Override
  public final void onFormat(SampleFormat format) {}

  @Override
  public final int readSample(StreamSource streamSource, int length, boolean allowEndOfInput) {
    return read(streamSource, length, allowEndOfInput);
  }

  @Override
  public final void writeHeader(int length, ByteCursor data) {
    FlowUtils.requestScroll(this, data, length);
  }

  @Override
  public final void onSampleMetadata(
      long time, int flags, int size, int offset, EncryptionData cryptoData) {}

  @Override
  public final void writeData(ByteCursor data, int length, int mode) {
    data.skip(length);
  }

  @Override
  public final int read(StreamSource streamSource, int length, boolean allowEndOfInput) {
    int count;
    try {
      byte[] bArr = this.buffer;
      // Reads at most buffer.length bytes per call; for example, a length of 10000 reads no more
      // than 4096. The return value is the count actually read.
      count = streamSource.read(bArr, 0, Math.min(bArr.length, length));
      // End of input returns -1 only when allowEndOfInput is set; otherwise it throws
      // EOFException.
      if (count == -1) {
        if (allowEndOfInput) {
          return -1;
        }
        throw new EOFException();
      }
      return count;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Throws the original throwable unchanged, including checked ones, without wrapping it. The
   * RuntimeException return type only lets the call site be written as throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
