/*
 * Value key that combines an id, a reaction kind and two flags. Two keys are equal only when all
 * four match, and hashCode mixes the same four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey6 implements Key4 {
    public final String id;
    public final boolean flagB;
    public final ReactionKind kind;
    public final boolean flagD;

    public CacheKey6(String idParam, ReactionKind kindParam, boolean flagBParam, boolean flagDParam) {
        id = idParam;
        flagB = flagBParam;
        kind = kindParam;
        flagD = flagDParam;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Identity short-circuits to true; otherwise the other object must be a CacheKey6 whose
        // fields all match.
        if (this != other) {
            result = other instanceof CacheKey6
                    && Intrinsics.areEqual(id, ((CacheKey6)other).id)
                    && flagB == ((CacheKey6)other).flagB
                    && kind == ((CacheKey6)other).kind
                    && flagD == ((CacheKey6)other).flagD;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int h = id.hashCode() * 31;
        // Each boolean adds 1231 or 1237, as Boolean.hashCode does; for example, flagB true adds
        // 1231 before the next multiply by 31. id and kind must be non-null.
        h = ((flagB ? 1231 : 1237) + h) * 31;
        h = (kind.hashCode() + h) * 31;
        return h + (flagD ? 1231 : 1237);
    }
}
