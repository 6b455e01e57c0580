/*
 * Screen event carrying a single flag; two events are equal only when their flags match.
 */
package app.core;

public final class ShowMessageEvent extends EpisodeScreenEvent {

    public final boolean value;


    public ShowMessageEvent(boolean value) {
        this.value = value;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessageEvent)) {
            return false;
        }
        if (this.value != ((ShowMessageEvent) obj).value) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Same values Boolean.hashCode gives: 1231 for true and 1237 for false.
        return this.value ? 1231 : 1237;
    }
}
