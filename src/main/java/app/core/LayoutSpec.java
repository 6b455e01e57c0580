/*
 * Immutable description of one settings-style entry: an action type, two text keys, an optional
 * icon pair, two optional extra keys and two flags. The optional parts and the flags are set
 * through bits of a constructor mask.
 */
package app.core;

public abstract class LayoutSpec {
    public final ActionType screen;
    public final TextResource prefsKey;
    public final TextResource onKey;
    public final IconPair iconPair;
    public final boolean firstFlag;
    public final TextResource firstExtraKey;
    public final TextResource secondExtraKey;
    public final boolean secondFlag;

    /**
     * Mask bit 8 drops the icon pair, bit 32 the first extra key and bit 64 the second. Bit 16
     * makes firstFlag false and bit 256 makes secondFlag false, and other bits have no effect. For
     * example, a mask of 40 (8+32) gives a null icon pair and first extra key, with both flags
     * true.
     */
    public LayoutSpec(ActionType actionType, TextResource prefsKey, TextResource onKey, IconPair iconPair, TextResource extraKey, TextResource extraKey2, int mask) {
        IconPair iconPair2 = (mask & 8) != 0 ? null : iconPair;
        boolean z = (mask & 16) == 0;
        TextResource extraKey3 = (mask & 32) != 0 ? null : extraKey;
        TextResource extraKey4 = (mask & 64) != 0 ? null : extraKey2;
        boolean z2 = (mask & 256) == 0;
        this.screen = actionType;
        this.prefsKey = prefsKey;
        this.onKey = onKey;
        this.iconPair = iconPair2;
        this.firstFlag = z;
        this.firstExtraKey = extraKey3;
        this.secondExtraKey = extraKey4;
        this.secondFlag = z2;
    }
}
