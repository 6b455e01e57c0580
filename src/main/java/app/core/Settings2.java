/*
 * Immutable parcelable settings row made of an episode model, texts, a size unit, an icon and five
 * flags. copy builds a changed instance from a bit mask, equals and hashCode cover all eleven
 * fields, and writeToParcel writes them in declaration order, with the size unit as a name string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Settings2 implements Parcelable {
    public static final Parcelable.Creator<Settings2> CREATOR = new ModelCreator(17);
    public final EpisodeType model;
    public final String title;
    public final String subtitle;
    public final int sizeUnit;
    public final String caption;
    public final IconModel icon;
    public final boolean enabled;
    public final boolean visible;
    public final boolean pinned;
    public final boolean selected;
    public final boolean archived;

    public Settings2(EpisodeType model, String title, String subtitle, int sizeUnit, String caption, IconModel icon, boolean enabled, boolean visible, boolean pinned, boolean selected, boolean archived) {
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.sizeUnit = sizeUnit;
        this.caption = caption;
        this.icon = icon;
        this.enabled = enabled;
        this.visible = visible;
        this.pinned = pinned;
        this.selected = selected;
        this.archived = archived;
    }

    /**
     * Each set mask bit keeps the old field and each clear bit takes the new argument: 1 model, 2
     * title, 4 subtitle, 16 caption, 32 icon, 64 enabled, 512 selected; sizeUnit, visible, pinned
     * and archived are always copied. Example: mask 6 keeps title and subtitle and takes newModel,
     * newCaption, newIcon, newEnabled and newSelected.
     */
    public static Settings2 copy(Settings2 settings, EpisodeType newModel, String newTitle, String newSubtitle, String newCaption, IconModel newIcon, boolean newEnabled, boolean newSelected, int mask) {
        EpisodeType episodeType = (mask & 1) != 0 ? settings.model : newModel;
        String title = (mask & 2) != 0 ? settings.title : newTitle;
        String subtitle = (mask & 4) != 0 ? settings.subtitle : newSubtitle;
        int sizeUnit = settings.sizeUnit;
        String caption = (mask & 16) != 0 ? settings.caption : newCaption;
        IconModel icon2 = (mask & 32) != 0 ? settings.icon : newIcon;
        boolean enabled = (mask & 64) != 0 ? settings.enabled : newEnabled;
        boolean visible = settings.visible;
        boolean pinned = settings.pinned;
        boolean selected = (mask & 512) != 0 ? settings.selected : newSelected;
        boolean archived = settings.archived;
        settings.getClass();
        return new Settings2(episodeType, title, subtitle, sizeUnit, caption, icon2, enabled, visible, pinned, selected, archived);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        Settings2 settings = (Settings2) obj;
        // model is compared by reference, and the other objects through Intrinsics.areEqual.
        if (this.model != settings.model || !Intrinsics.areEqual(this.title, settings.title) || !Intrinsics.areEqual(this.subtitle, settings.subtitle) || this.sizeUnit != settings.sizeUnit || !Intrinsics.areEqual(this.caption, settings.caption) || !Intrinsics.areEqual(this.icon, settings.icon) || this.enabled != settings.enabled || this.visible != settings.visible || this.pinned != settings.pinned || this.selected != settings.selected || this.archived != settings.archived) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        EpisodeType episodeType = this.model;
        // model, title, subtitle and caption hash as 0 when null, but icon must be non-null here
        // because its hashCode is called directly.
        int hashCode = (episodeType == null ? 0 : episodeType.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        // sizeUnit is folded in through EffectHandlerFactory.combineHash, together with the
        // running total and 31.
        int g = EffectHandlerFactory.combineHash(this.sizeUnit, (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.caption;
        int hashCode3 = (g + (str3 != null ? str3.hashCode() : 0)) * 31;
        int hashCode4 = (this.icon.hashCode() + hashCode3) * 31;
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, so each flag adds one
        // of them before the next multiply by 31.
        int hashCode5 = ((this.enabled ? 1231 : 1237) + hashCode4) * 31;
        int hashCode6 = ((this.visible ? 1231 : 1237) + hashCode5) * 31;
        int hashCode7 = ((this.pinned ? 1231 : 1237) + hashCode6) * 31;
        int hashCode8 = ((this.selected ? 1231 : 1237) + hashCode7) * 31;
        return (this.archived ? 1231 : 1237) + hashCode8;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        EpisodeType episodeType = this.model;
        // model is prefixed with a presence int: 0 for null, or 1 followed by the model's own
        // parcel data.
        if (episodeType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            episodeType.writeToParcel(parcel, i);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // sizeUnit goes out as the string that CommonUtils.nameOf returns for it, not as the int.
        parcel.writeString(CommonUtils.nameOf(this.sizeUnit));
        parcel.writeString(this.caption);
        parcel.writeParcelable(this.icon, i);
        // The five flags are written as ints 1 or 0 in field order; a reader has to match this
        // whole sequence.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeInt(this.pinned ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.archived ? 1 : 0);
    }
}
