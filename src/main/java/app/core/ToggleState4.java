/*
 * Immutable triple of booleans compared field by field, with a hash built from the three values in
 * field order.
 */
package app.core;

public final class ToggleState4 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;

    public ToggleState4(boolean z, boolean z2, boolean z3) {
        this.enabled = z;
        this.visible = z2;
        this.selected = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleState4)) {
            return false;
        }
        ToggleState4 toggleState4 = (ToggleState4) obj;
        return this.enabled == toggleState4.enabled
            && this.visible == toggleState4.visible
            && this.selected == toggleState4.selected;
    }

    /**
     * Uses the Boolean hash values 1231 for true and 1237 for false, folded by 31: all true gives
     * (1231*31 + 1231)*31 + 1231 = 1222383.
     */
    public final int hashCode() {
        int i = (this.enabled ? 1231 : 1237) * 31;
        int i1 = ((this.visible ? 1231 : 1237) + i) * 31;
        return (this.selected ? 1231 : 1237) + i1;
    }
}
