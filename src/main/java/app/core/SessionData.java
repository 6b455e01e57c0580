/*
 * Immutable twelve-field crash session value that can convert back to a SessionBuilder and has
 * value equality and hashing. generator, identifier and app are compared and hashed by direct
 * calls, so they must be non-null there. The other reference fields go through null-aware checks.
 * Primitives are compared directly. Both equals and hashCode walk the fields in declaration order.
 */
package app.core;

import java.util.List;

public final class SessionData extends CrashSession {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final ApplicationData app;
    public final SessionUser user;
    public final OsInfo os;
    public final DeviceInfo device;
    public final List events;
    public final int generatorType;

    public SessionData(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, ApplicationData app, SessionUser user, OsInfo os, DeviceInfo device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    /**
     * Copies each field into a fresh builder, so later builder changes never touch this instance;
     * the events list reference is shared, not copied.
     */
    public final SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        // setFlags becomes 7, its three low bits, at the same time as every value is copied in.
        builder.setFlags = (byte) 7;
        return builder;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof CrashSession) {
            // Fields are checked in declaration order and the first mismatch falls through to
            // false; nullable fields use the a == null ? b == null : a.equals(b) form.
            SessionData data = (SessionData) (CrashSession) object;
            String generator = data.generator;
            if (this.generator.equals(generator)) {
                String identifier = data.identifier;
                if (this.identifier.equals(identifier)) {
                    String appQualitySessionId = data.appQualitySessionId;
                    if ((this.appQualitySessionId == null ? appQualitySessionId == null : this.appQualitySessionId.equals(appQualitySessionId)) && this.startedAt == data.startedAt) {
                        Long endedAt = data.endedAt;
                        if ((this.endedAt == null ? endedAt == null : this.endedAt.equals(endedAt)) && this.crashed == data.crashed && this.app.equals(data.app)) {
                            SessionUser user = data.user;
                            if (this.user == null ? user == null : this.user.equals(user)) {
                                OsInfo os = data.os;
                                if (this.os == null ? os == null : this.os.equals(os)) {
                                    DeviceInfo device = data.device;
                                    if (this.device == null ? device == null : this.device.equals(device)) {
                                        List events = data.events;
                                        if (this.events == null ? events == null : this.events.equals(events)) {
                                            if (this.generatorType == data.generatorType) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Folds fields with XOR and the multiplier 1000003 in declaration order, null fields
        // adding 0; e.g. a generator hash of 1 starts as 1 ^ 1000003 = 1000002 before multiplying.
        int hash = ((generator.hashCode() ^ 1000003) * 1000003 ^ identifier.hashCode()) * 1000003;
        int appQualitySessionIdHash = appQualitySessionId == null ? 0 : appQualitySessionId.hashCode();
        hash = (hash ^ appQualitySessionIdHash) * 1000003;
        long startedAt = this.startedAt;
        int endedAtHash = this.endedAt == null ? 0 : this.endedAt.hashCode();
        // startedAt folds as (int)(v ^ v >>> 32), as Long.hashCode does, and crashed as 1231 or
        // 1237, as Boolean.hashCode does.
        hash = ((((hash ^ (int) (startedAt ^ startedAt >>> 32)) * 1000003 ^ endedAtHash) * 1000003 ^ (crashed ? 1231 : 1237)) * 1000003 ^ app.hashCode()) * 1000003;
        SessionUser user = this.user;
        int userHash = user == null ? 0 : user.hashCode();
        hash = (hash ^ userHash) * 1000003;
        OsInfo os = this.os;
        int osHash = os == null ? 0 : os.hashCode();
        hash = (hash ^ osHash) * 1000003;
        DeviceInfo device = this.device;
        int deviceHash = device == null ? 0 : device.hashCode();
        hash = (hash ^ deviceHash) * 1000003;
        List events = this.events;
        // generatorType is XORed in last, with no final multiplication.
        return (hash ^ (events != null ? events.hashCode() : 0)) * 1000003 ^ generatorType;
    }

    public final String toString() {
        return Strings2.appendAndBuild(new StringBuilder("Session{generator=").append(this.generator).append(", identifier=").append(this.identifier).append(", appQualitySessionId=").append(this.appQualitySessionId).append(", startedAt=").append(this.startedAt).append(", endedAt=").append(this.endedAt).append(", crashed=").append(this.crashed).append(", app=").append(this.app).append(", user=").append(this.user).append(", os=").append(this.os).append(", device=").append(this.device).append(", events=").append(this.events).append(", generatorType="), this.generatorType, "}");
    }
}
