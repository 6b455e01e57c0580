/*
 * Holds a sorted map of fields that can be frozen, and writes single field values in the protobuf
 * wire format. writeField first writes the tag from the field number and the type's wire type,
 * then encodes the value according to the ordinal of its FieldType. Groups are handled separately,
 * through start and end tags. makeImmutable wraps the map's overflow storage in unmodifiable views
 * and sets flags on both the map and this set. equals and hashCode delegate to the field map.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int defaultTag;
    public final SmallSortedMap fields;
    public boolean isImmutable;

    /**
     * obj must be the boxed type that the field type expects; a mismatch throws
     * ClassCastException.
     */
    public static void writeField(CodedOutputWriter writer, FieldType fieldType, int fieldNumber, Object obj) throws IOException {
        // Groups carry no length prefix. For field 5 the output is tag (5, 3), then the message
        // body, then tag (5, 4), and the closing tag marks where the group ends.
        if (fieldType == FieldType.GROUP) {
            androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
            writer.writeTag(fieldNumber, 3);
            message.c(writer);
            writer.writeTag(fieldNumber, 4);
            return;
        }
        writer.writeTag(fieldNumber, fieldType.wireType);

        switch (fieldType.ordinal()) {
            case 0:
                // Raw bits keep the exact value, including NaN payloads, in a fixed-width field.
                writer.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                writer.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
            case 3:
                writer.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case 4:
                writer.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case 5:
                writer.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 6:
                writer.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 7:
                byte b;
                // Booleans take one byte: 1 for true and 0 for false.
                if (((Boolean) obj).booleanValue()) {
                    b = (byte) 1;
                } else {
                    b = (byte) 0;
                }
                writer.writeRawByte(b);
                return;
            case 8:
                // Either a ByteString or a String is accepted for this type.
                if (obj instanceof ByteString) {
                    writer.writeBytesNoTag((ByteString) obj);
                    return;
                } else {
                    writer.writeStringNoTag((String) obj);
                    return;
                }
            case 9:
                ((androidx.datastore.preferences.protobuf.a) obj).c(writer);
                return;
            case 10:
                androidx.datastore.preferences.protobuf.a lengthDelimited = (androidx.datastore.preferences.protobuf.a) obj;
                writer.getClass();
                // The serialized size from a() goes first so that a reader knows where the nested
                // message ends. It must match what c then writes.
                writer.writeUInt32NoTag(lengthDelimited.a());
                lengthDelimited.c(writer);
                return;
            case 11:
                if (obj instanceof ByteString) {
                    writer.writeBytesNoTag((ByteString) obj);
                    return;
                } else {
                    // A raw array is written as its length and then its bytes. For example, three
                    // bytes produce the varint 3 followed by those three bytes.
                    byte[] bytes = (byte[]) obj;
                    int length = bytes.length;
                    writer.writeUInt32NoTag(length);
                    writer.writeRawBytes(bytes, 0, length);
                    return;
                }
            case 12:
                writer.writeUInt32NoTag(((Integer) obj).intValue());
                return;
            case 13:
                writer.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case 14:
                writer.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 15:
                writer.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // Zigzag encoding folds the sign into the low bit so that small negative numbers
                // stay short: -1 becomes 1, 1 becomes 2 and -2 becomes 3.
                writer.writeUInt32NoTag((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                // Applies the same zigzag mapping to 64-bit values, taking the sign from bit 63.
                writer.writeUInt64NoTag((longValue >> 63) ^ (longValue << 1));
                return;
            // For unlisted ordinals, nothing follows the tag that was already written.
            default:
                return;
        }
    }

    public FieldSet() {
        this.fields = new SmallSortedMap(16);
    }

    /**
     * Idempotent: once this set is frozen, later calls return at once.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.fields;
        if (!smallSortedMap.isImmutable) {
            if (smallSortedMap.entryList.size() > 0) {
                smallSortedMap.getEntryAt(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator iterator = smallSortedMap.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!smallSortedMap.isImmutable) {
            Map unmodifiableMap;
            // An empty overflow map is replaced by the shared empty map instead of a wrapper. Both
            // views become read-only before the map's own flag is set.
            if (smallSortedMap.overflowEntries.isEmpty()) {
                unmodifiableMap = Collections.EMPTY_MAP;
            } else {
                unmodifiableMap = Collections.unmodifiableMap(smallSortedMap.overflowEntries);
            }
            smallSortedMap.overflowEntries = unmodifiableMap;
            if (smallSortedMap.overflowEntriesView.isEmpty()) {
                unmodifiableMap = Collections.EMPTY_MAP;
            } else {
                unmodifiableMap = Collections.unmodifiableMap(smallSortedMap.overflowEntriesView);
            }
            smallSortedMap.overflowEntriesView = unmodifiableMap;
            smallSortedMap.isImmutable = true;
        }
        // Set last, so this flag is raised only after the map has been frozen.
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.entryList.size(); i++) {
            Map.Entry entry = this.fields.getEntryAt(i);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Iterator iterator = this.fields.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        return fieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Two sets are equal when their field maps are equal; the frozen flag is not compared.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    static {
        defaultTag = 0;
        new FieldSet(0);
    }

    /**
     * Builds an empty set with a zero-capacity map and freezes it at once.
     */
    public FieldSet(int i) {
        SmallSortedMap smallSortedMap = new SmallSortedMap(0);
        this.fields = smallSortedMap;
        makeImmutable();
        makeImmutable();
    }
}
