package app.core;

public final class IntPair3 extends ComposeHelpers {
    public final int first, second;

    public IntPair3(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Equal only to another IntPair3 with the same first and the same second.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntPair3) {
                IntPair3 pair = (IntPair3) obj;
                if (this.first != pair.first)
                    return false;
                return this.second == pair.second;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal pairs hash alike. For example, (2, 5) gives 2*31+5 = 67. Overflow simply wraps.
        return (this.first * 31) + this.second;
    }
}
