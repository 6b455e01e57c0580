/*
 * Four distinct ExtraInfo markers. With no equals override, each compares equal only to itself.
 */
package app.core;

public final class SentinelValue implements ExtraInfo {
    public static final SentinelValue FIRST = new SentinelValue();
    public static final SentinelValue SECOND = new SentinelValue();
    public static final SentinelValue THIRD = new SentinelValue();
    public static final SentinelValue FOURTH = new SentinelValue();
}
