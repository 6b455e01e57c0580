package com.twilio.client.impl.analytics;

/**
 * Keys for warning event data maps. THRESHOLD_KEY's value is lower case while the other values are
 * capitalized, so match each string exactly.
 */
public final class WarningEventConstants {
    public final class WarningEventKeys {

        /**
         * Key for warning name
         */
        public static final String WARNING_NAME = "WarningName";
        /**
         * Key for warning param
         */
        public static final String WARNING_PARAM = "WarningParam";
        /**
         * Key for threshold
         */
        public static final String THRESHOLD_KEY = "threshold";
        /**
         * Key for recent samples point value
         */
        public static final String RECENT_SAMPLES = "RecentSamples";
        /**
         * Key for recent sample point value
         */
        public static final String RECENT_SAMPLE_VALUE = "RecentSampleValue";
    }
}
