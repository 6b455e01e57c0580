/*
 * Key type where every instance equals every other, because equals compares only constants (15
 * against 15, and each empty collection with itself) and never reads instance state. hashCode is
 * likewise a fixed number folded from constants, so all instances hash alike and any two can stand
 * in for each other as map keys.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class ConstantsKey {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantsKey)) {
            return false;
        }
        Integer numF = 15;
        Integer num2 = 15;
        if (!num2.equals(numF)) {
            return false;
        }
        EmptyList set = EmptyList.INSTANCE;
        if (!set.equals(set)) {
            return false;
        }
        EmptySet set2 = EmptySet.INSTANCE;
        if (!set2.equals(set2)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return ((((((((((Integer.valueOf(15).hashCode() * 961 + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1237)
                * 31 + 1) * 961 + 30) * 31 + 100) * 31 + 128000) * 31 + 1237) * 31;
    }
}
