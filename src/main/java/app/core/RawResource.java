/*
 * Wraps a raw resource id as a value: equality compares resId only and the hash is the id itself,
 * so equal instances always hash alike.
 */
package app.core;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RawResource) {
            int resId = ((RawResource)object).resId;
            if (this.resId == resId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.resId;
    }

    @Override
    public final String toString() {
        // For id 5 this yields RawRes(resId=5).
        StringBuilder sb = new StringBuilder("RawRes(resId=");
        sb.append(this.resId);
        sb.append(')');
        return sb.toString();
    }
}
