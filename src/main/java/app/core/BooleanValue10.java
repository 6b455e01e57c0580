/*
 * Immutable holder of one boolean that compares by value, so two instances with the same flag are
 * equal and hash alike.
 */
package app.core;

public final class BooleanValue10 extends CommentsContentState {
    public final boolean value;

    public BooleanValue10(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret;
        if (this == other) {
            ret = true;
        } else if (!(other instanceof BooleanValue10)) {
            ret = false;
        } else {
            BooleanValue10 bv = (BooleanValue10) other;
            ret = this.value == bv.value;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        boolean bvalue = this.value;
        // 1231 and 1237 are the values Boolean.hashCode uses, which keeps hashing consistent with
        // equals.
        return bvalue ? 1231 : 1237;
    }
}
