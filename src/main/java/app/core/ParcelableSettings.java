/*
 * Parcelable, immutable record of six strings and five boolean flags with field-by-field equality.
 * Its ModelCreator rebuilds it from a Parcel.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings implements Parcelable {

    public final String label;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String actionUrl;
    public final String trackingId;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final boolean selected;
    public final boolean dismissible;
    /**
     * The creator must read the fields back in the exact order writeToParcel writes them.
     */
    public static final Creator<ParcelableSettings> CREATOR = new ModelCreator(19);

    public ParcelableSettings(String label, String subtitle, String description, String imageUrl, String actionUrl, String trackingId, boolean enabled, boolean visible, boolean expanded, boolean selected, boolean dismissible) {
        this.label = label;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
        this.trackingId = trackingId;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.selected = selected;
        this.dismissible = dismissible;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the six strings null-aware and in declaration order, then the five flags; the first
     * mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableSettings)) {
            return false;
        }
        ParcelableSettings entity = (ParcelableSettings) obj;
        if (!Intrinsics.areEqual(this.label, entity.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, entity.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, entity.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionUrl, entity.actionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingId, entity.trackingId)) {
            return false;
        }
        if (this.enabled != entity.enabled) {
            return false;
        }
        if (this.visible != entity.visible) {
            return false;
        }
        if (this.expanded != entity.expanded) {
            return false;
        }
        if (this.selected != entity.selected) {
            return false;
        }
        return this.dismissible == entity.dismissible;
    }

    /**
     * Starts from label, chains the other strings through MiscHelpers.hashString, and lets a null
     * trackingId count as 0. Each flag then adds 1231 when true or 1237 when false, the values
     * Boolean.hashCode uses, with a multiply by 31 before every flag after the first. Example:
     * enabled true and visible false adds 1231, multiplies by 31, then adds 1237.
     */
    public final int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        int hashCode2 = MiscHelpers.hashString(this.subtitle, hashCode, 31);
        int hashCode3 = MiscHelpers.hashString(this.description, hashCode2, 31);
        int hashCode4 = MiscHelpers.hashString(this.imageUrl, hashCode3, 31);
        int hashCode5 = MiscHelpers.hashString(this.actionUrl, hashCode4, 31);
        int i = 0;
        String str2 = this.trackingId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int result = (hashCode5 + i) * 31;
        result = (result + (this.enabled ? 1231 : 1237)) * 31;
        result = (result + (this.visible ? 1231 : 1237)) * 31;
        result = (result + (this.expanded ? 1231 : 1237)) * 31;
        result = (result + (this.selected ? 1231 : 1237)) * 31;
        return result + (this.dismissible ? 1231 : 1237);
    }

    /**
     * Writes the six strings first, then each flag as int 1 or 0; this order is the parcel format.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.actionUrl);
        parcel.writeString(this.trackingId);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeInt(this.expanded ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.dismissible ? 1 : 0);
    }
}
