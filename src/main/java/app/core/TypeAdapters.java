/*
 * Builds, once at class initialisation, a read-only table mapping type keys to serializer
 * singletons and publishes it as ADAPTERS. Keys come from ClassTypes.PROVIDER. The primitive,
 * array, unsigned and unit-like types are registered unconditionally. The last six entries each
 * sit in their own try block, so a class that cannot be loaded at run time drops only its own
 * entry instead of failing the whole initialiser.
 */
package app.core;

import kotlin.Unit;

public abstract class TypeAdapters {
    public static final MapBuilder ADAPTERS;

    static {
        final MapBuilder mapBuilder = new MapBuilder();
        final ClassTypeProvider types = ClassTypes.PROVIDER;
        // Primitives are keyed by their Class.TYPE, such as int.class, which differs from the
        // boxed class; boxed classes such as Integer.class get no entry in this table.
        mapBuilder.put(types.keyOf(String.class), StringSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Character.TYPE), CharSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(char[].class), CharArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Double.TYPE), DoubleSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(double[].class), DoubleArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Float.TYPE), FloatSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(float[].class), FloatArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Long.TYPE), LongSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(long[].class), LongArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(UnsignedLong.class), ULongSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Integer.TYPE), IntSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(int[].class), IntArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(UIntType.class), UIntSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Short.TYPE), ShortSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(short[].class), ShortArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(UShortType.class), UShortSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Byte.TYPE), ByteSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(byte[].class), ByteArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(UByteType.class), UByteSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Boolean.TYPE), BooleanSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(boolean[].class), BooleanArraySerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Unit.class), UnitSerializer.INSTANCE);
        mapBuilder.put(types.keyOf(Void.class), NothingSerializer.INSTANCE);
        try {
            // The unreachable throw only makes catching the checked ClassNotFoundException legal.
            // At run time the failure that actually arrives is NoClassDefFoundError, raised when a
            // referenced class cannot be loaded.
            if (false) {
                throw new ClassNotFoundException();
            }
            final KTypeKey key = types.keyOf(UuidType.class);
            // touches the class so that a missing class is caught below
            final int value = UuidType.VALUE;
            // Reached only if the class loaded, so the entry is added only when the class is
            // usable.
            mapBuilder.put(key, UuidSerializer.INSTANCE);
        } catch (final NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // Same pattern as above: an unloadable class skips just this entry, and initialisation
            // continues with the next block.
            mapBuilder.put(types.keyOf(ULongArrayType.class), LongArrayTypeAdapter.INSTANCE);
        } catch (final NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            mapBuilder.put(types.keyOf(UIntArrayType.class), UIntArraySerializer.INSTANCE);
        } catch (final NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            mapBuilder.put(types.keyOf(UShortArrayType.class), UShortArraySerializer.INSTANCE);
        } catch (final NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            mapBuilder.put(types.keyOf(UByteArrayType.class), UByteArraySerializer.INSTANCE);
        } catch (final NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            mapBuilder.put(types.keyOf(Uuid.class), DurationSerializer.INSTANCE);
        } catch (final NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // build() runs once, after all puts. ADAPTERS is assigned last, so any uncaught error in
        // an earlier step leaves the class uninitialised.
        ADAPTERS = mapBuilder.build();
    }
}
