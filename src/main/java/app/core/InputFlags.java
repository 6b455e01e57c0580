/*
 * Value holding a window flag word plus four booleans, built from bit-packed int options or
 * explicit booleans. The int constructors decode bits and delegate to the boolean constructor,
 * which derives the flag word.
 */
package app.core;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class InputFlags {
    public final int flags;
    public final boolean singleLine;
    public final boolean autoCorrect;
    public final boolean enabled;
    public final boolean visible;

    public InputFlags(int flags) {
        // Bit 0 clear means singleLine; the other three options are passed as true.
        this((flags & 1) == 0, true, true, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The flag words are compared first, then the four booleans; any mismatch returns false.
        if ((other instanceof InputFlags) && this.flags == ((InputFlags) other).flags) {
            InputFlags f = (InputFlags) other;
            if (this.singleLine != f.singleLine || this.autoCorrect != f.autoCorrect || this.enabled != f.enabled) {
                return false;
            }
            return this.visible == f.visible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chained 31-multiplier hash in field order, each boolean adding 1231 or 1237 as
        // Boolean.hashCode does, with a final 1237 added after the visible step.
        int result = this.flags * 31;
        int withSingleLine = ((this.singleLine ? 1231 : 1237) + result) * 31;
        int withAutoCorrect = ((this.autoCorrect ? 1231 : 1237) + withSingleLine) * 31;
        int withEnabled = ((this.enabled ? 1231 : 1237) + withAutoCorrect) * 31;
        return ((!this.visible ? 1237 : 1231) + withEnabled) * 31 + 1237;
    }

    public InputFlags(int flags, boolean visible) {
        // Decodes bit 0 clear as singleLine, bit 1 as autoCorrect, bit 2 as enabled. Example:
        // flags 5 with visible false gives singleLine false, autoCorrect false, enabled true, and
        // a flag word of 0x40208.
        this((flags & 1) == 0, (flags & 2) != 0, (flags & 4) != 0, visible);
    }

    public InputFlags(boolean singleLine, boolean autoCorrect, boolean enabled, boolean visible) {
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        // 0x40000 is always set, 0x8 is added when singleLine is off and 0x200 when visible is off
        int base;
        if (!singleLine) {
            base = 262152;
        } else {
            base = 262144;
        }
        this.flags = !visible ? base | 0x200 : base;
        this.singleLine = true;
        this.autoCorrect = autoCorrect;
        this.enabled = enabled;
        this.visible = true;
    }
}
