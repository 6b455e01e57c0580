/*
 * Kotlin Random that fetches ThreadLocalRandom.current() on every call, so each calling thread
 * draws from its own generator.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomGenerator extends kotlin.random.AbstractPlatformRandom {

    /**
     * origin is inclusive and bound exclusive; ThreadLocalRandom throws IllegalArgumentException
     * when origin is not below bound.
     */
    @Override
    public final int nextInt(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
