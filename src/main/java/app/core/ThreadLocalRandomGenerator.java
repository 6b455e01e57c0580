package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomGenerator extends RandomBase {

    @Override
    public final int nextIntBetween(int origin, int bound) {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current.nextInt(origin, bound);
    }

    @Override
    public final long nextLongBetween(long origin, long bound) {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current.nextLong(origin, bound);
    }

    @Override
    public final Random getRandom() {
        // Returns the calling thread's instance; it is not meant to be shared across threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
