/*
 * Declares an input that can be read or only peeked at, with a read position and a separate peek
 * position that can be advanced or reset.
 */
package app.core;

public interface ExtractorInput extends StreamSource {
    boolean tryRead(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean tryPeek(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    long getPeekPosition();

    void advancePeekPosition(int length);

    long getLength();

    void resetPeekPosition();

    void advancePosition(int length);

    void peekFully(byte[] buffer, int offset, int length);

    long getPosition();

    void readFully(byte[] buffer, int offset, int length);
}
