/*
 * Value object for three installation identifiers, of which only crashlyticsInstallId is required
 * and the other two may be null. equals, hashCode and toString all treat a null optional field as
 * a value of its own. Two instances match only when each pair of fields is equal or both are null.
 */
package app.core;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Rejecting a null id here is what lets equals and hashCode call methods on
        // crashlyticsInstallId without a null check.
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        } else {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds that = (InstallIds) o;
            if (this.crashlyticsInstallId.equals(that.crashlyticsInstallId)) {
                String installationId = this.firebaseInstallationId;
                if (installationId == null ? that.firebaseInstallationId == null : installationId.equals(that.firebaseInstallationId)) {
                    String token = this.firebaseAuthenticationToken;
                    if (token == null ? that.firebaseAuthenticationToken == null : token.equals(that.firebaseAuthenticationToken)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.crashlyticsInstallId.hashCode();
        // Each field is XORed in and the running value is multiplied by 1000003. With both
        // optional fields null, the result is ((h ^ 1000003) * 1000003) * 1000003, where h is the
        // id's hash, because XOR with 0 changes nothing.
        int seeded = (hash ^ 1000003) * 1000003;
        String installationId = this.firebaseInstallationId;
        int tokenHash = 0;
        int hashCode = (seeded ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String token = this.firebaseAuthenticationToken;
        if (token != null) {
            tokenHash = token.hashCode();
        }
        return hashCode ^ tokenHash;
    }

    @Override
    public final String toString() {
        // All three fields are printed by name, and a null optional field appears as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("InstallIds{crashlyticsInstallId=");
        sb.append(this.crashlyticsInstallId);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(this.firebaseAuthenticationToken);
        sb.append("}");
        return sb.toString();
    }
}
