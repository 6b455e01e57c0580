/*
 * Key object wrapping one int index. Equality and hashing depend only on that index, with the hash
 * taken from BitUtils.hashInt.
 */
package app.core;

public final class IndexKey2 extends ParserBase {
    public final int index;

    public IndexKey2(int index) {
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexKey2) {
                if (this.index == ((IndexKey2) obj).index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return BitUtils.hashInt(this.index);
    }
}
