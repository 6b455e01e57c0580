/*
 * Immutable pair of start and end affinity codes with value equality and a readable toString.
 */
package app.core;

public final class SelectionWedgeAffinity {
    public final int startAffinity;
    public final int endAffinity;

    public SelectionWedgeAffinity(int i, int i2) {
        this.startAffinity = i;
        this.endAffinity = i2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionWedgeAffinity) {
                SelectionWedgeAffinity other = (SelectionWedgeAffinity) obj;
                // Equal only when both affinities match and the order matters, so (1, 2) differs
                // from (2, 1).
                if (this.startAffinity == other.startAffinity && this.endAffinity == other.endAffinity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Start is weighted by 31 before end is added, so swapped pairs usually hash differently.
        return BitUtils.hashValue(this.endAffinity) + (BitUtils.hashValue(this.startAffinity) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionWedgeAffinity(startAffinity=");
        // Each code is printed through AffinityFormatter rather than as a raw int.
        sb.append((Object) AffinityFormatter.format(this.startAffinity));
        sb.append(", endAffinity=");
        sb.append((Object) AffinityFormatter.format(this.endAffinity));
        sb.append(')');
        return sb.toString();
    }
}
