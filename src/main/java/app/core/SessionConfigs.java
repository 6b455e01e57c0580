/*
 * Value holder for five optional session and cache settings, any of which may be null, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package app.core;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cuts the comparison; any other type, null included, is never equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs config = (SessionConfigs) other;
        // Equal only when all five fields match pairwise under Intrinsics.areEqual.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionEnabled, config.sessionEnabled) || !kotlin.jvm.internal.Intrinsics.areEqual(this.sessionSamplingRate, config.sessionSamplingRate) || !kotlin.jvm.internal.Intrinsics.areEqual(this.sessionRestartTimeout, config.sessionRestartTimeout) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cacheDuration, config.cacheDuration) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cacheUpdatedTime, config.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Hash is a base-31 polynomial over the five fields in declaration order, with a null
        // field counting 0 and the last field weighted 1. All nulls give 0; only sessionEnabled =
        // TRUE gives 1231 times 31^4 = 1136854351.
        int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        result = (result + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        result = (result + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return result + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean bool = this.sessionEnabled;
        Double d = this.sessionSamplingRate;
        // Fields print in declaration order as name=value pairs, and nulls print as null.
        return "SessionConfigs(sessionEnabled=" + bool + ", sessionSamplingRate=" + d + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
