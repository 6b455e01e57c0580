/*
 * Eleven distinct, stateless instances of one marker type. equals is Object's, so two tokens match
 * only when they are the same constant.
 */
package app.core;

public final class SentinelToken
implements SentinelMarker {
    /**
     * Each constant is created once, at class initialization, and then shared.
     */
    public static final SentinelToken FIRST = new SentinelToken();
    public static final SentinelToken SECOND = new SentinelToken();
    public static final SentinelToken THIRD = new SentinelToken();
    public static final SentinelToken FOURTH = new SentinelToken();
    public static final SentinelToken FIFTH = new SentinelToken();
    public static final SentinelToken SIXTH = new SentinelToken();
    public static final SentinelToken SEVENTH = new SentinelToken();
    public static final SentinelToken EIGHTH = new SentinelToken();
    public static final SentinelToken NINTH = new SentinelToken();
    public static final SentinelToken TENTH = new SentinelToken();
    public static final SentinelToken ELEVENTH = new SentinelToken();
}
