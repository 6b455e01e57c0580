/*
 * Pairs a TypeKey with an enabled flag; two instances are equal only when the keys are equal and
 * the flags match.
 */
package app.core;

public final class KeyedFlag {
    public final TypeKey key;
    public final boolean enabled;

    public KeyedFlag(TypeKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KeyedFlag) {
            KeyedFlag keyedFlag = (KeyedFlag) obj;
            return keyedFlag.key.equals(this.key) && keyedFlag.enabled == this.enabled;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.key.hashCode();
        // Mixes the key hash with 1000003 in int arithmetic, where the multiply wraps on overflow,
        // then XORs in the flag's Boolean hash, 1231 for true or 1237 for false.
        return (hashCode ^ 1000003) * 1000003 ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
