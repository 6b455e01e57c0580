/*
 * Backs Kotlin's platform random API with a Random fetched from the randoms holder on each call.
 */
package app.core;

import java.util.Random;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    public final ThreadLocalValue randoms = new ThreadLocalValue(2);

    @Override
    public final Random getImpl() {
        return ((Random)this.randoms.get());
    }
}
