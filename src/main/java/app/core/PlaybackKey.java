/*
 * A key with two forms: one built from a playback session and a position, the other from a label,
 * subtitle, position and total. equals and hashCode choose their comparison by whether a session
 * is present. The two forms never compare equal, and equal keys of either form hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.messages.BetamaxPlaybackSession;

public final class PlaybackKey implements FontCacheKey, Tagged7 {
    public final BetamaxPlaybackSession session;
    public final String label;
    public final String subtitle;
    public final int position;
    public final int total;

    /**
     * This constructor builds the text form: session stays null, so equality depends on label,
     * subtitle, position and total.
     */
    public PlaybackKey(int position, String label, int total, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
        this.position = position;
        this.total = total;
        this.session = null;
    }

    /**
     * The key of one playback session at a position; label and subtitle stay null.
     */
    public PlaybackKey(BetamaxPlaybackSession session, int position) {
        this.session = session;
        this.position = position;
        this.label = null;
        this.subtitle = null;
        this.total = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PlaybackKey) {
            PlaybackKey key = (PlaybackKey)other;
            // If either key has a session, both are treated as session keys, so a session key and
            // a text key are never equal.
            if (this.session != null || key.session != null) {
                // A session key equals only a key of an equal session at the same position.
                return this.session != null && this.session.equals(key.session) && this.position == key.position;
            }
            // Labels and subtitles may be null and are compared with areEqual, so two null labels
            // match.
            if (Intrinsics.areEqual(this.label, key.label)) {
                if (Intrinsics.areEqual(subtitle, key.subtitle)) {
                    if (position == key.position && this.total == key.total) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // In the session form, hash = hashCodeOf(position) + session.hashCode() * 31; label,
        // subtitle and total do not affect it, just as they do not affect equals.
        if (session != null) {
            return SharedHelpers.hashCodeOf(position) + session.hashCode() * 31;
        }
        // In the text form, the label's hash (0 for null) times 31 is combined with the subtitle,
        // position is added, the sum is multiplied by 31, and total is added.
        return (MiscHelpers.hashString(subtitle, (this.label == null ? 0 : this.label.hashCode()) * 31, 31)
                + this.position) * 31 + this.total;
    }
}
