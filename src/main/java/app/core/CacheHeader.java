/*
 * Stores a fixed binary header of four numbers in a file and reads it back. Data streams carry the
 * values in this order: version, count, timestamp and size, as int, int, long, long, which makes
 * 24 bytes. read and write must keep the same order.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
  public final int count;
  public final long timestamp;
  public final int version;
  public final long size;

  public CacheHeader(int version, int count, long timestamp, long size) {
    this.version = version;
    this.count = count;
    this.timestamp = timestamp;
    this.size = size;
  }

  /**
   * Reads only the first 24 bytes. A shorter file makes readInt or readLong throw EOFException,
   * which reaches the caller as an IOException.
   */
  public static CacheHeader read(File file) throws IOException {
    try (DataInputStream dataIn =
        new DataInputStream(new FileInputStream(file))) {
      return new CacheHeader(dataIn.readInt(), dataIn.readInt(), dataIn.readLong(), dataIn.readLong());
    }
  }

  public final void write(File file) throws IOException {
    file.delete();
    // Any old file is deleted first. The try-with-resources closes the stream, which flushes the
    // bytes, even when a write throws.
    try (DataOutputStream dataStream = new DataOutputStream(new FileOutputStream(file))) {
      dataStream.writeInt(this.version);
      dataStream.writeInt(this.count);
      dataStream.writeLong(this.timestamp);
      dataStream.writeLong(this.size);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !(obj instanceof CacheHeader)) {
      return false;
    }
    CacheHeader cacheHeader = (CacheHeader) obj;
    return this.count == cacheHeader.count
        && this.timestamp == cacheHeader.timestamp
        && this.version == cacheHeader.version
        && this.size == cacheHeader.size;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.count, this.timestamp, this.version, this.size);
  }
}
