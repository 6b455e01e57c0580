/*
 * Count value object whose hashCode is the count itself, which agrees with equals because equals
 * compares only the count. For example, two ItemCount(3) instances are equal and both hash to 3.
 */
package app.core;

public final class ItemCount implements CountProvider {
    public final int count;

    public ItemCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof ItemCount)) {
            return false;
        }
        ItemCount that = (ItemCount) obj2;
        return this.count == that.count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        return this.count;
    }
}
