/*
 * Box that tags a ParsableByteArray source with its chunk index; the superclass also receives the
 * constant 1.
 */
package app.core;

public final class SourceWrapper3 extends FlaggedBox {
    public final ParsableByteArray source;

    public SourceWrapper3(int chunkIndex, ParsableByteArray source) {
        super(chunkIndex, 1);
        this.source = source;
    }
}
