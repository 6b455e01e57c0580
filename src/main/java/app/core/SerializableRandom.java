/*
 * Serializable RandomSource whose overridden methods each delegate to RandomSource.defaultRandom,
 * so it holds no state of its own.
 */
package app.core;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
    @Override
    public final int nextBits(int i) {
        return RandomSource.defaultRandom.nextBits(i);
    }

    @Override
    public final int nextInt() {
        return RandomSource.defaultRandom.nextInt();
    }

    @Override
    public final int nextInt(int i, int i2) {
        // The range bounds are passed through unchanged, and any checking of them is left to
        // defaultRandom.
        return RandomSource.defaultRandom.nextInt(i, i2);
    }

    @Override
    public final long nextLong() {
        return RandomSource.defaultRandom.nextLong();
    }

    @Override
    public final long nextLong(long j, long j2) {
        return RandomSource.defaultRandom.nextLong(j, j2);
    }
}
