/*
 * Parcelable enum of stat types, each carrying a lowercase string key returned by getType. Parcels
 * are written by constant name, not by key, so reading one back has to resolve the name.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public enum StatType implements TypedValue {
    SPOTIFY_IMPRESSIONS("spotify_impressions"),
    SPOTIFY_PLAYS("spotify_plays"),
    /**
     * The key differs from the constant name here: audience versus audience_size.
     */
    SPOTIFY_AUDIENCE("spotify_audience_size"),
    SPOTIFY_FOLLOWERS("spotify_followers"),
    STREAMS("streams"),
    UNKNOWN("unknown");
    
    /**
     * A single shared creator, built with 6.
     */
    public static final Parcelable.Creator<StatType> CREATOR = new EnumParcelCreator(6);
    public final String type;

    private StatType(String str) {
        this.type = str;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.core.TypedValue
    public final String getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }
}
