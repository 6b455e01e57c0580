/*
 * Keeps only whether the given int is even; for example 4 gives true and -3 gives false, since -3
 * & 1 is 1.
 */
package app.core;

public final class ParityFlag extends ComposeHelpers {
    public final boolean even;

    public ParityFlag(int value) {
        this.even = (value & 1) == 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ParityFlag && this.even == ((ParityFlag) o).even);
    }

    @Override
    public final int hashCode() {
        // The trailing 1237 is a constant term, so only the parity flag changes the hash.
        return (this.even ? 1231 : 1237) * 31 + 1237;
    }
}
