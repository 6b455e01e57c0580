/*
 * Decodes typed values from a ParsableByteArray, where a type byte picks the layout of what
 * follows. readValue handles numbers, booleans, strings, lists, dates and two map forms, recursing
 * for container entries. readSizedMap and readString are the shared pieces. Any unhandled type
 * yields null, and containers skip null entries instead of storing them.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class TypedValueDecoder extends ValueBase {
    public long scalar;
    public long[] firstSeries;
    public long[] secondSeries;

    public static Serializable readValue(int type, ParsableByteArray parsableByteArray) {
        if (type == 0) {
            // Type 0 reinterprets eight bytes as a double.
            return Double.valueOf(Double.longBitsToDouble(parsableByteArray.readLong()));
        }
        if (type == 1) {
            // Only a byte of exactly 1 gives true.
            return Boolean.valueOf(parsableByteArray.readUnsignedByte() == 1);
        }
        if (type == 2) {
            return readString(parsableByteArray);
        }
        if (type == 3) {
            HashMap hashMap = new HashMap();
            // Entries run until the end marker type 9.
            while (true) {
                // The key is read before the type byte, so the end marker is itself preceded by a
                // key.
                String key = readString(parsableByteArray);
                int valueType = parsableByteArray.readUnsignedByte();
                if (valueType == 9) {
                    return hashMap;
                }
                Serializable value = readValue(valueType, parsableByteArray);
                if (value != null) {
                    hashMap.put(key, value);
                }
            }
        } else if (type == 8) {
            return readSizedMap(parsableByteArray);
        } else {
            if (type == 10) {
                int count = parsableByteArray.readInt();
                ArrayList arrayList = new ArrayList(initialCapacity(count, parsableByteArray));
                for (int index = 0; index < count; index++) {
                    Serializable value = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
                    if (value != null) {
                        arrayList.add(value);
                    }
                }
                return arrayList;
            } else if (type != 11) {
                return null;
            } else {
                // Type 11: the double is truncated to whole milliseconds, and two further bytes
                // are skipped.
                Date date = new Date((long) Double.longBitsToDouble(parsableByteArray.readLong()));
                parsableByteArray.skipBytes(2);
                return date;
            }
        }
    }

    public static HashMap readSizedMap(ParsableByteArray parsableByteArray) {
        int count = parsableByteArray.readInt();
        HashMap hashMap = new HashMap(initialCapacity(count, parsableByteArray));
        for (int index = 0; index < count; index++) {
            String key = readString(parsableByteArray);
            Serializable value = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
            if (value != null) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    /**
     * Caps the presized capacity by the bytes left. A count of 1,000,000 with 40 bytes remaining
     * gives 40, and a negative count gives 0.
     */
    private static int initialCapacity(int count, ParsableByteArray parsableByteArray) {
        int remaining = parsableByteArray.data.length - parsableByteArray.position;
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(ParsableByteArray parsableByteArray) {
        // The length is an unsigned short, from 0 to 65535; the bytes are decoded with the
        // platform default charset.
        int length = parsableByteArray.readUnsignedShort();
        int position = parsableByteArray.position;
        parsableByteArray.skipBytes(length);
        return new String(parsableByteArray.data, position, length);
    }

    public TypedValueDecoder(int type, Object value) {
        super(type, value);
    }
}
