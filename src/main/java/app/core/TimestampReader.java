package app.core;

/** Holds the state for reading SCR timestamps from a scratch buffer. */
public final class TimestampReader {

  public final int mode;
  public final TimestampAdjuster clock;

  public long sequenceStartUs;
  public long basePtsUs;
  public long lastPtsUs;

  public final Buffer3 scratch;
  public boolean pendingReset;

  public boolean ended;
  public boolean flushed;

  public TimestampReader(int mode) {
    this.mode = mode;
    switch (mode) {
      case 1:
        clock = new TimestampAdjuster(0L);
        // Long.MIN_VALUE + 1 marks a timestamp as unset; readScrTimestamp returns the same value
        // when it finds none.
        sequenceStartUs = -9223372036854775807L;
        basePtsUs = -9223372036854775807L;
        lastPtsUs = -9223372036854775807L;
        scratch = new Buffer3();
        break;
      default:
        clock = new TimestampAdjuster(0L);
        sequenceStartUs = -9223372036854775807L;
        basePtsUs = -9223372036854775807L;
        lastPtsUs = -9223372036854775807L;
        scratch = new Buffer3();
        break;
    }
  }

  /** Empties the scratch buffer, marks the reader as reset and rewinds the input. */
  public void reset(MediaInput input) {
    switch (mode) {
      case 0:
        {
          byte[] bytes = BitmapDecoder.EMPTY_BYTES;
          Buffer3 buffer = scratch;
          // The buffer takes the array with its full length as the limit, dropping whatever it
          // held before.
          buffer.reset(bytes, bytes.length);
          pendingReset = true;
          // Rewinding to 0 makes the next read start again from the beginning of the input.
          input.position = 0;
          return;
        }
      default:
        {
          byte[] bytes = BitmapDecoder.EMPTY_BYTES;
          Buffer3 buffer = scratch;
          buffer.reset(bytes, bytes.length);
          pendingReset = true;
          input.position = 0;
          return;
        }
    }
  }

  /**
   * Needs offset through offset + 3 inside the array. Example: bytes 00 00 01 00 give 256; a first
   * byte of 0x80 or more gives a negative int.
   */
  public static int readBigEndianInt(byte[] bytes, int offset) {
      int value = ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
              | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
      return value;
  }

  /**
   * Returns the SCR value at the buffer's position without consuming it, or
   * -9223372036854775807L if there is none.
   */
  public static long readScrTimestamp(Buffer3 buffer) {
    int position = buffer.position;
    // With fewer than nine bytes left it returns the unset value and leaves the position
    // untouched.
    if (buffer.bytesLeft() < 9) {
      return -9223372036854775807L;
    }
    byte[] bytes = new byte[9];
    buffer.readBytes(bytes, 0, bytes.length);
    // Restoring the position makes this read a peek.
    buffer.setPosition(position);
    // Verify first byte is '01xxx1xx'.
    if ((bytes[0] & 0xC4) != 0x44
        // Verify third byte is 'xxxxx1xx'.
        || (bytes[2] & 0x04) != 0x04
        // Verify fifth byte is 'xxxxx1xx'.
        || (bytes[4] & 0x04) != 0x04
        // Verify sixth byte is 'xxxxxxx1'.
        || (bytes[5] & 0x01) != 0x01
        // Verify ninth byte is 'xxxxxx11'.
        || (bytes[8] & 0x03) != 0x03) {
      return -9223372036854775807L;
    }
    long first = bytes[0];
    long third = bytes[2];
    // Packs 3 + 2 + 8 + 5 + 2 + 8 + 5 = 33 bits, skipping the marker bits checked above; the
    // result is below 2^33 and never negative.
    long result = ((first & 0x38L) >> 3) << 30
            | (first & 0x03L) << 28
            | (bytes[1] & 0xFFL) << 20
            | ((third & 0xF8L) >> 3) << 15
            | (third & 0x03L) << 13
            | (bytes[3] & 0xFFL) << 5
            | ((bytes[4] & 0xF8L) >> 3);
    return result;
  }
}
