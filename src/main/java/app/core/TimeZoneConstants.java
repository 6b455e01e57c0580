/*
 * Exposes a single shared UTC TimeZone for code that needs fixed UTC time.
 */
package app.core;

import java.util.TimeZone;

public abstract class TimeZoneConstants {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
}
