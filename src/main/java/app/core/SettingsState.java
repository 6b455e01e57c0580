/*
 * Immutable, parcelable settings snapshot of a config, leading and trailing slots, a badge, a
 * style and a set of episode filters. copy$default builds variants by bit mask while keeping the
 * filter set, and equals and hashCode cover all six fields. writeToParcel fixes the order a reader
 * has to follow.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Set;

public final class SettingsState implements Parcelable {
    public static final Parcelable.Creator<SettingsState> CREATOR = new MultiParcelCreator2(22);
    public final SettingsConfig config;
    public final ParcelableSlot leading;
    public final SettingsBadge badge;
    public final ParcelableSlot trailing;
    public final SettingsStyle style;
    public final Set flags;

    public SettingsState(
        SettingsConfig settingsConfig,
        ParcelableSlot parcelableSlot,
        SettingsBadge settingsBadge,
        ParcelableSlot parcelableSlot2,
        SettingsStyle settingsStyle,
        Set set) {
        this.config = settingsConfig;
        this.leading = parcelableSlot;
        this.badge = settingsBadge;
        this.trailing = parcelableSlot2;
        this.style = settingsStyle;
        this.flags = set;
    }

    /**
     * Each set bit of i keeps the original's field instead of the passed one: 1 config, 2 leading,
     * 4 badge, 8 trailing, 16 style. With i = 6, config, trailing and style come from the
     * arguments and leading and badge from settingsState; flags is always the original set.
     */
    public static SettingsState copy$default(
        SettingsState settingsState, SettingsConfig settingsConfig, ParcelableSlot parcelableSlot, SettingsBadge settingsBadge, ParcelableSlot parcelableSlot2, SettingsStyle settingsStyle, int i) {
        if ((i & 1) != 0) {
            settingsConfig = settingsState.config;
        }
        SettingsConfig settingsConfig2 = settingsConfig;
        ParcelableSlot parcelableSlot3 = (i & 2) != 0 ? settingsState.leading : parcelableSlot;
        SettingsBadge settingsBadge2 = (i & 4) != 0 ? settingsState.badge : settingsBadge;
        ParcelableSlot parcelableSlot4 = (i & 8) != 0 ? settingsState.trailing : parcelableSlot2;
        SettingsStyle settingsStyle2 = (i & 16) != 0 ? settingsState.style : settingsStyle;
        // Throws NullPointerException for a null source even when i is 0 and no field of it was
        // read above.
        settingsState.getClass();

        return new SettingsState(
            settingsConfig2,
            parcelableSlot3,
            settingsBadge2,
            parcelableSlot4,
            settingsStyle2,
            settingsState.flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        return UIUtils.equalsNullable(this.config, settingsState.config)
            && UIUtils.equalsNullable(this.leading, settingsState.leading)
            && UIUtils.equalsNullable(this.badge, settingsState.badge)
            && UIUtils.equalsNullable(this.trailing, settingsState.trailing)
            && UIUtils.equalsNullable(this.style, settingsState.style)
            && UIUtils.equalsNullable(this.flags, settingsState.flags);
    }

    /**
     * Folds the fields with multiplier 31 in the order config, leading, badge, trailing, style,
     * flags, and a null leading, badge, trailing or style adds 0; with all four null the result is
     * config.hashCode() * 31^5 + flags.hashCode().
     */
    public final int hashCode() {
        int iHashCode = this.config.hashCode() * 31;
        ParcelableSlot parcelableSlot = this.leading;
        int iHashCode2 = (iHashCode
                + (parcelableSlot == null ? 0 : parcelableSlot.hashCode()))
            * 31;
        SettingsBadge settingsBadge = this.badge;
        int iHashCode3 = (iHashCode2
                + (settingsBadge == null ? 0 : settingsBadge.hashCode()))
            * 31;
        ParcelableSlot parcelableSlot2 = this.trailing;
        int iHashCode4 = (iHashCode3
                + (parcelableSlot2 == null ? 0 : parcelableSlot2.hashCode()))
            * 31;
        SettingsStyle settingsStyle = this.style;
        return this.flags.hashCode()
            + ((iHashCode4
                + (settingsStyle != null ? settingsStyle.hashCode() : 0))
                * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout: config, leading, badge, trailing, style, then the
        // filter count and names.
        parcel.writeParcelable(this.config, i);
        ParcelableSlot parcelableSlot = this.leading;
        // The two slots are written inline after a 0/1 presence marker instead of through
        // writeParcelable, so a reader checks that int before reading any slot data.
        if (parcelableSlot == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelableSlot.writeToParcel(parcel, i);
        }
        parcel.writeParcelable(this.badge, i);
        ParcelableSlot parcelableSlot2 = this.trailing;
        if (parcelableSlot2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelableSlot2.writeToParcel(parcel, i);
        }
        parcel.writeParcelable(this.style, i);
        Set set = this.flags;
        parcel.writeInt(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Each filter is stored by its name; an element that is not an EpisodeFilters makes
            // the cast throw ClassCastException.
            parcel.writeString(((EpisodeFilters) it.next()).name());
        }
    }
}
