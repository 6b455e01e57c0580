/*
 * A parcelable navigation target for episode selection. Its path is derived from the
 * EpisodeSelectionType passed in, while its URI is the same for every type. UiHelpers6 supplies
 * the page identifier and metadata from this object. Parceling writes only the selection type, so
 * the path and URI are not in the parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

public final class EpisodesSelectDestination implements Linkable {
    public static final Parcelable.Creator<EpisodesSelectDestination> CREATOR;
    public final String path;
    public final String spotifyUri;
    public final EpisodeSelectionType destination;

    @Override
    public final PageMetadata pageMetadata() {
        return UiHelpers6.readFromBundle(this);
    }

    @Override
    public final PageIdentifier pageIdentifier() {
        return UiHelpers6.fromKey(this);
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getUri() {
        return this.spotifyUri;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        this.destination.writeToParcel(out, flags);
    }

    static {
        CREATOR = new ModelCreator(27);
    }

    public EpisodesSelectDestination(EpisodeSelectionType navigationTab) {
        String str;
        this.destination = navigationTab;
        // Ordinal 0 gives the poll path, and ordinals 1 and 2 both give the clip path. Any other
        // ordinal throws NoWhenBranchMatchedException, so a new EpisodeSelectionType constant
        // needs a branch here before it can be used.
        int ordinal = navigationTab.ordinal();
        if (ordinal == 0) {
            PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
            str = "s4p/episodes/select/poll";
        } else if (ordinal != 1) {
            switch (ordinal) {
                case 2:
                    PageIdentifier pageIdentifier3 = PageIdentifier.AAA_CON;
                    str = "s4p/episodes/select/clip";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            PageIdentifier pageIdentifier4 = PageIdentifier.AAA_CON;
            str = "s4p/episodes/select/clip";
        }
        this.path = str;
        this.spotifyUri = "spotify:s4p:episodes-select";
    }
}
