package app.core;

public final class BooleanValue3 extends EpisodeScreenEvent {

    public final boolean value;


    public BooleanValue3(boolean value) {
        this.value = value;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue3)) {
            return false;
        }
        if (this.value != ((BooleanValue3) obj).value) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Same values Boolean.hashCode gives, so two equal instances always share a hash.
        return this.value ? 1231 : 1237;
    }
}
