/*
 * Returns the incoming parent data when it is already a pvb, otherwise a new pvb, after copying
 * scale and enabled into it.
 */
package app.core;

public final class ScaledEvaluator extends i99 implements s6a {
    public float scale;
    public boolean enabled;

    @Override
    public final Object a(a14 receiver, Object measurable) {
        pvb rowColumnParentData;
        // Any other value, including null, is replaced by a fresh pvb instead of being changed.
        if (measurable instanceof pvb) {
            rowColumnParentData = (pvb) measurable;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new pvb();
        }
        rowColumnParentData.a = this.scale;
        rowColumnParentData.b = this.enabled;
        return rowColumnParentData;
    }
}
