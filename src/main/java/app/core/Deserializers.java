/*
 * Maps a Java class to a shared value reader for the primitives, their boxed forms, Number,
 * BigDecimal and BigInteger. Primitive classes are matched against their TYPE constants. A
 * non-primitive class is first screened by name against a fixed set, so unrelated classes return
 * null at once. Only names in that set reach the identity checks.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashSet;

public abstract class Deserializers {
    public static final HashSet<String> boxedTypeNames;

    static {
        Class<?>[] types = {Boolean.class, Byte.class, Short.class, Character.class, Integer.class, Long.class, Float.class, Double.class, Number.class, BigDecimal.class, BigInteger.class};
        HashSet<String> names = new HashSet<>();
        // The bound 11 equals the length of types, so adding a type means changing both.
        for (int i = 0; i < 11; i++) {
            names.add(types[i].getName());
        }
        boxedTypeNames = names;
    }

    public static ValueReader findDeserializer(Class cls, String className) {
        if (cls.isPrimitive()) {
            if (cls == Integer.TYPE) return IntValueReader.PRIMITIVE;
            if (cls == Boolean.TYPE) return BooleanValueReader.PRIMITIVE;
            if (cls == Long.TYPE) return LongValueReader.PRIMITIVE;
            if (cls == Double.TYPE) return DoubleValueReader.PRIMITIVE;
            if (cls == Character.TYPE) return CharValueReader.PRIMITIVE;
            if (cls == Byte.TYPE) return ByteValueReader.PRIMITIVE;
            if (cls == Short.TYPE) return ShortValueReader.PRIMITIVE;
            if (cls == Float.TYPE) return FloatValueReader.PRIMITIVE;
            // void maps to the reader for null values.
            if (cls == Void.TYPE) return NullValueReader.INSTANCE;
        } else {
            // The screen uses the passed className, not cls. A name outside the set gives null,
            // while a listed name whose class matches no check falls through to the exception.
            if (!boxedTypeNames.contains(className)) return null;
            if (cls == Integer.class) return IntValueReader.BOXED;
            if (cls == Boolean.class) return BooleanValueReader.BOXED;
            if (cls == Long.class) return LongValueReader.BOXED;
            if (cls == Double.class) return DoubleValueReader.BOXED;
            if (cls == Character.class) return CharValueReader.BOXED;
            if (cls == Byte.class) return ByteValueReader.BOXED;
            if (cls == Short.class) return ShortValueReader.BOXED;
            if (cls == Float.class) return FloatValueReader.BOXED;
            if (cls == Number.class) return NumberValueReader.INSTANCE;
            if (cls == BigDecimal.class) return BigDecimalValueReader.INSTANCE;
            if (cls == BigInteger.class) return BigIntegerValueReader.INSTANCE;
        }
        // Every primitive type is handled above, so this is reached only when className is in the
        // set but cls matches none of the checks.
        throw new IllegalArgumentException("Internal error: can't find deserializer for ".concat(cls.getName()));
    }
}
