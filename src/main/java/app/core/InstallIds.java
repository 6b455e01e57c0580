package app.core;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    /**
     * Only crashlyticsInstallId is required. The installation ID and authentication token may be
     * null and are compared and hashed null-safely.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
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
                String str = this.firebaseInstallationId;
                if (str == null ? that.firebaseInstallationId == null : str.equals(that.firebaseInstallationId)) {
                    String str2 = this.firebaseAuthenticationToken;
                    String str3 = that.firebaseAuthenticationToken;
                    if (str2 == null ? str3 == null : str2.equals(str3)) {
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
        // The hash starts from crashlyticsInstallId, XORed with 1000003 and multiplied by it. Each
        // optional field is then XORed in, with null counting as 0. The multiply happens between
        // fields but not after the last.
        int dVar = (hash ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        int i = 0;
        int hashCode = (dVar ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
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
