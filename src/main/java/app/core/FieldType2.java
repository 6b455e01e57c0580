/*
 * Message field kinds, each built with a default: zero, false, an empty string or ByteString, or
 * null for ENUM and MESSAGE.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.Serializable;

public enum FieldType2 {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    FieldType2(Serializable defaultValue) {}
}
