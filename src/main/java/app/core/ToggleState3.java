/*
 * Value holder for a labelled toggle with enabled and visible flags, equal when the label and both
 * flags match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleState3 implements ToggleStateBase {

	public final String label;

	public final boolean enabled;

	public final boolean visible;

    public ToggleState3(String label, boolean enabled, boolean visible) {
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToggleState3) {
                if (Intrinsics.areEqual(this.label, ((ToggleState3) other).label) && this.enabled == ((ToggleState3) other).enabled && this.visible == ((ToggleState3) other).visible) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 when true and 1237 when false; for a label hash h with enabled true
        // and visible false, the result is (h*31 + 1231)*31 + 1237.
        return (((this.label.hashCode() * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.visible ? 1231 : 1237);
	}
}
