/*
 * Hash function backed by java.util.zip.Checksum. Each createBuilder call gets a fresh Checksum
 * from the supplier, so builders never share running state. Output width is fixed at 32 bits, and
 * toString reports the given name.
 */
package app.core;

import java.io.Serializable;
import java.util.zip.Checksum;

public final class ChecksumHashFunction extends HashFunctionBase implements Serializable {
    public final ChecksumSupplier checksumFactory;
    public final int bits;
    public final String name;

    public ChecksumHashFunction(ChecksumSupplier checksumFactory, String str) {
        super(0);
        this.checksumFactory = checksumFactory;
        this.bits = 32;
        this.name = str;
    }

    @Override
    public final HasherBase createBuilder() {
        return new ChecksumHasher(this, (Checksum) checksumFactory.get());
    }

    @Override
    public final String toString() {
        return name;
    }
}
