package app.core;

public final class SolarTimes {
    /**
     * Argument order is (sunset, sunrise, state). This sets sunset to a large negative, sunrise to
     * -1 and state to -3.
     */
    public static final SolarTimes UNKNOWN = new SolarTimes(-9223372036854775807L, -1, -3);
    public static SolarTimes instance;
    public int state;
    public long sunsetMillis;
    public long sunriseMillis;

    public SolarTimes() {
    }

    public SolarTimes(long sunsetMillis, long sunriseMillis, int state) {
        this.state = state;
        this.sunsetMillis = sunsetMillis;
        this.sunriseMillis = sunriseMillis;
    }

    /**
     * Overwrites all three fields. state is 0 when timeMillis falls strictly between sunrise and
     * sunset, or when hourAngle <= -1; otherwise it is 1. Times are -1 when no crossing exists.
     */
    public void computeSunTimes(double latitude, double longitude, long timeMillis) {
        // days since 2000-01-01 12:00 UTC
        float days = ((float) (timeMillis - 946728000000L)) / 8.64E7f;
        float meanAnomaly = 0.01720197f * days + 6.24006f;
        double eclipticLongitude = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
        eclipticLongitude = Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + eclipticLongitude;
        eclipticLongitude = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6 + eclipticLongitude + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        double solarTransit = Math.round(days - 0.0009f - longitudeOffset) + 0.0009f + longitudeOffset;
        solarTransit = Math.sin(meanAnomaly) * 0.0053 + solarTransit;
        solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + solarTransit;
        double solarDec = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude));
        double latRad = 0.01745329238474369 * latitude;
        double hourAngle = (Math.sin(-0.10471975803375244) - Math.sin(solarDec) * Math.sin(latRad));
        hourAngle /= Math.cos(solarDec) * Math.cos(latRad);
        // acos is undefined at or beyond plus or minus 1, so there is no crossing that day.
        if (hourAngle >= 1.0) {
            state = 1;
            sunriseMillis = -1;
            sunsetMillis = -1;
            return;
        } else if (hourAngle <= -1.0) {
            state = 0;
            sunriseMillis = -1;
            sunsetMillis = -1;
            return;
        } else {
            double acosHourAngle = Math.acos(hourAngle);
            // Half-span in days. For example, hourAngle 0 gives acos = π/2, which is 0.25 day, so
            // the events fall 6 h either side of transit.
            acosHourAngle /= 6.283185307179586;
            acosHourAngle = (float) acosHourAngle;
            double eventTime = solarTransit + acosHourAngle;
            // Reverses the day scaling and epoch offset, rounding to whole milliseconds.
            eventTime *= 8.64E7;
            eventTime = Math.round(eventTime);
            eventTime += 946728000000L;
            sunsetMillis = (long) eventTime;
            eventTime = solarTransit - acosHourAngle;
            eventTime *= 8.64E7;
            eventTime = Math.round(eventTime);
            eventTime += 946728000000L;
            sunriseMillis = (long) eventTime;
            // The comparisons are strict, so a time exactly at either event gives state 1.
            if (sunriseMillis < timeMillis && sunsetMillis > timeMillis) {
                state = 0;
                return;
            }
            state = 1;
            return;
        }
    }
}
