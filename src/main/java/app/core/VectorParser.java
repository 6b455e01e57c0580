/*
 * Reads float attributes from an XmlResourceParser's TypedArray while recording which
 * configuration changes the values depend on. Each readFloat ORs the array's changing
 * configurations into configFlags, whether or not the attribute was present, so the flags only
 * accumulate.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import androidx.core.content.res.TypedArrayUtils;

public final class VectorParser {

    public final XmlResourceParser xmlParser;
    public int configFlags;
    public final FloatArrayHolder floatBuffer;

    public VectorParser(XmlResourceParser parser) {
        this.xmlParser = parser;
        this.configFlags = 0;
        FloatArrayHolder floatBuffer = new FloatArrayHolder();
        // floatBuffer starts with 64 floats of scratch space and takes no part in equals, hashCode
        // or toString.
        floatBuffer.delegate = new float[64];
        this.floatBuffer = floatBuffer;
    }

    public final float readFloat(TypedArray arr, String key, int index, float defaultValue) {
        float value;
        // defaultValue is returned without consulting the TypedArray when the XML lacks the named
        // attribute.
        if (TypedArrayUtils.hasAttribute(this.xmlParser, key)) {
            value = arr.getFloat(index, defaultValue);
        } else {
            value = defaultValue;
        }
        addConfigFlags(arr.getChangingConfigurations());
        return value;
    }

    public final void addConfigFlags(int configFlags) {
        this.configFlags = configFlags | this.configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VectorParser) {
            VectorParser other = (VectorParser) obj;
            if (Intrinsics.areEqual(this.xmlParser, other.xmlParser) && this.configFlags == other.configFlags) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // configFlags is part of the hash and changes after reads, so an instance's hash can
        // change while it is being used as a key.
        return this.xmlParser.hashCode() * 31 + this.configFlags;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config="), this.configFlags, ')');
    }
}
