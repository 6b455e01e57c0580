/*
 * Value object for a token string with expiration and creation timestamps. Equality compares all
 * three, and the hash mixes them with the multiplier 1000003, folding each long into an int by
 * xoring its high and low halves.
 */
package app.core;

public final class InstallationToken {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    /**
     * Argument order is expiration, then creation, then token, which differs from the field order
     * shown by toString.
     */
    public InstallationToken(long expirationTimestamp, long creationTimestamp, String str) {
        this.token = str;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof InstallationToken) {
            // The token must be non-null, since equals and hashCode call methods on it directly.
            if (this.token.equals(((InstallationToken) other).token) && this.expirationTimestamp == ((InstallationToken) other).expirationTimestamp && this.creationTimestamp == ((InstallationToken) other).creationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (this.token.hashCode() ^ 1000003) * 1000003;
        long j = this.expirationTimestamp;
        // Folds the long like Long.hashCode: for j = 2^32 + 5 the high half 1 xor the low half 5
        // gives 4.
        int result2 = (result ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        long j2 = this.creationTimestamp;
        return result2 ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        // The output includes the token value itself next to both timestamps.
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }
}
