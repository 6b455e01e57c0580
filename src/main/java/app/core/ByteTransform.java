/*
 * Contract for turning the slice of input given by offset and length into a returned byte array.
 */
package app.core;

public interface ByteTransform {
    byte[] transformBytes(byte[] input, int offset, int length);
}
