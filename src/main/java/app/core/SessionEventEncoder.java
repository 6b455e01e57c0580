/*
 * Writes a session start event as three named fields, with the event type fixed to SESSION_START.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class SessionEventEncoder implements SessionCallback {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE_KEY = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_KEY = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_KEY = FieldDescriptor.of("applicationInfo");

    @Override // app.core.SessionCallback
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionStartEvent sessionStartEvent = (SessionStartEvent) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        // A null event throws NullPointerException here, before any field is written.
        sessionStartEvent.getClass();
        // The type field is the constant SESSION_START whatever the event holds. The fields are
        // written in the order the descriptors are declared.
        fieldWriter.writeObject(EVENT_TYPE_KEY, SessionEventType.SESSION_START);
        fieldWriter.writeObject(SESSION_DATA_KEY, sessionStartEvent.sessionData);
        fieldWriter.writeObject(APPLICATION_INFO_KEY, sessionStartEvent.applicationInfo);
    }
}
