package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomGenerator extends kotlin.random.AbstractPlatformRandom {

    @Override
    public final int nextInt(int origin, int bound) {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current.nextInt(origin, bound);
    }

    @Override
    public final long nextLong(long origin, long bound) {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current.nextLong(origin, bound);
    }

    @Override
    public final Random getImpl() {
        // Returns the calling thread's instance; it is not meant to be shared across threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
