/*
 * Lookup table that turns a PrimitiveType ordinal into a fixed case number from 1 to 8, in the
 * order boolean, char, byte, short, int, float, long, double.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

abstract public class PrimitiveTypeMap {
    // Case index of each primitive type for switch statements over PrimitiveType.
    public static final int[] $SwitchMap$app$core$PrimitiveType;

    static {
        // The array is sized from the enum present at run time, so an ordinal without an entry
        // maps to 0. Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of
        // failing class loading.
        int[] values = new int[PrimitiveType.values().length];
        try {
            values[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            values[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            values[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$PrimitiveType = values;
    }
}
