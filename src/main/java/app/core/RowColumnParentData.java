/*
 * Mutable layout data for one child, holding a weight, a fill flag and a cross-axis alignment.
 * They default to 0, true and null, and equality and hashing cover all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {

    public float weight = 0.0f;

    public boolean fill = true;

    public EarningsUiUtils crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0.
        // floatToIntBits in hashCode draws the same lines, so equals and hashCode stay consistent.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        if (this.fill != rowColumnParentData.fill) {
            return false;
        }
        return Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        // weight and fill are folded base 31, fill using Boolean's 1231 or 1237, and a null
        // alignment adds 0. The result is multiplied by 31 once more with nothing added.
        int iFloatToIntBits = ((Float.floatToIntBits(this.weight) * 31) + (this.fill ? 1231 : 1237)) * 31;
        EarningsUiUtils earningsUiUtils = this.crossAxisAlignment;
        return 0 + ((iFloatToIntBits + (earningsUiUtils == null ? 0 : earningsUiUtils.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
