/*
 * Stateless encoder that writes a SessionSettings value through a ValueWriter2 under three fixed
 * field names, using one shared instance and descriptors created once.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class SessionConfigEncoder implements SessionCallback {
    public static final SessionConfigEncoder INSTANCE = new SessionConfigEncoder();
    public static final FieldDescriptor PERFORMANCE_KEY = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS_KEY = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SESSION_SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so the caller must pass a SessionSettings and a
        // ValueWriter2; the two nested objects are written first, then the sampling rate as a
        // double.
        SessionSettings session = (SessionSettings) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;

        CollectionSetting performanceConfig = session.performance;
        writer.writeObject(PERFORMANCE_KEY, performanceConfig);

        CollectionSetting crashlyticsConfig = session.crashlytics;
        writer.writeObject(CRASHLYTICS_KEY, crashlyticsConfig);

        writer.writeDouble(SESSION_SAMPLING_RATE_KEY, session.sessionSamplingRate);
    }
}
