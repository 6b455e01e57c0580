/*
 * Pairs a user agent string with a list of used dates as a value object, compared, hashed and
 * printed by both fields. The constructor throws NullPointerException for a null userAgent but
 * stores usedDates as given, so equals and hashCode also need it to be non-null.
 */
package app.core;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent != null) {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeartBeatResult)) {
            return false;
        }
        HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
        if (this.userAgent.equals(((HeartBeatResult) obj).userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first field's hash is XORed with 1000003 and multiplied by it before the list's hash
        // is XORed in, so both fields affect the result.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
