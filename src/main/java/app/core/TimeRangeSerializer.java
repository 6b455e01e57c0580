/*
 * Encodes a TimeRange through a ValueWriter2 as two long fields: startMs under tag 1 and endMs
 * under tag 2.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeSerializer implements SessionCallback {
    public static final TimeRangeSerializer INSTANCE = new TimeRangeSerializer();

    public static final EncodedField START_MS;
    public static final EncodedField END_MS;

    static {
        // Each field descriptor carries an unmodifiable map from FieldTag to its tag, built once
        // when the class loads.
        HashMap map = Helpers.mapOf(FieldTag.class, new FieldTagImpl(1));
        START_MS = new EncodedField("startMs", Helpers.unmodifiable(map));
        HashMap map1 = Helpers.mapOf(FieldTag.class, new FieldTagImpl(2));
        END_MS = new EncodedField("endMs", Helpers.unmodifiable(map1));
    }

    @Override
    public void encode(Object obj, Object encoder) throws IOException {
        TimeRange entry = (TimeRange) obj;
        ValueWriter2 writer = (ValueWriter2) encoder;
        // Both fields are written, with start always before end.
        writer.writeLong(START_MS, entry.startMs);
        writer.writeLong(END_MS, entry.endMs);
    }
}
