package app.core;

public abstract class LayoutSpec {
    public final ActionType screen;
    public final PrefKey prefsKey;
    public final PrefKey onKey;
    public final IconPair iconPair;
    public final boolean firstFlag;
    public final PrefKey firstExtraKey;
    public final PrefKey secondExtraKey;
    public final boolean secondFlag;

    /**
     * The last argument is a bit mask. Bit 8 drops iconPair, 32 and 64 drop the extra keys, 16
     * clears firstFlag and 256 clears secondFlag. Other bits are ignored.
     */
    public LayoutSpec(ActionType actionType, PrefKey prefsKey, PrefKey onKey, IconPair iconPair, PrefKey extraKey, PrefKey extraKey2, int i) {
        IconPair iconPair2 = (i & 8) != 0 ? null : iconPair;
        boolean z = (i & 16) == 0;
        PrefKey extraKey3 = (i & 32) != 0 ? null : extraKey;
        PrefKey extraKey4 = (i & 64) != 0 ? null : extraKey2;
        boolean z2 = (i & 256) == 0;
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
