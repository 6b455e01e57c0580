/*
 * Acts as a density and unit-conversion scope for one BaseLayoutNode. Density and font scale
 * always come from the owner, and the other conversions are built from them or delegated to
 * ComposeHelpers2 and UiComposables. putValue stores a float per PropertyKey in the owner's
 * FloatPropertyTable, creating the table on first use. The table keeps parallel key, value and
 * state arrays that must stay index-aligned.
 */
package app.core;

import java.util.Arrays;

public final class ScaledDensity implements Marker {
    public final BaseLayoutNode owner;
    public long maxConstraints;
    public long origin;
    public boolean dirty;

    public ScaledDensity(BaseLayoutNode owner) {
        this.owner = owner;
        // Integer.MAX_VALUE packed into both 32-bit halves
        this.maxConstraints = 9223372034707292159L;
        this.origin = 0L;
    }

    @Override
    public float getDensity() {
        return owner.getDensity();
    }

    @Override
    public float getFontScale() {
        return owner.getFontScale();
    }

    @Override
    public int roundToPx(float dp) {
        return ComposeHelpers2.dpToPx(this, dp);
    }

    @Override
    public float intToDp(int px) {
        // Divides by the owner's density; 30 px at density 3 gives 10.
        return px / getDensity();
    }

    @Override
    public float floatToDp(float px) {
        return px / getDensity();
    }

    @Override
    public long toSizeRounded(float dp) {
        return UiComposables.convertPxToSp(this, dp);
    }

    @Override
    public float toPx(float dp) {
        // Multiplies by the owner's density; 10 at density 3 gives 30 px.
        return getDensity() * dp;
    }

    @Override
    public long roundLong(long dpSize) {
        return ComposeHelpers2.dpSizeToPx(dpSize, this);
    }

    @Override
    public long toDpSize(int pxSize) {
        // Converts px by dividing by density, then passes the result to
        // UiComposables.convertPxToSp.
        return UiComposables.convertPxToSp(this, intToDp(pxSize));
    }

    @Override
    public long toDpSizeLong(long pxSize) {
        return ComposeHelpers2.packDpSize(pxSize, this);
    }

    @Override
    public float toSpFromLongRounded(long pxSpSize) {
        return ComposeHelpers2.spToPx(pxSpSize, this);
    }

    @Override
    public float toSpFromLong(long pxSpSize) {
        return UiComposables.convertSpToPx(pxSpSize, this);
    }

    @Override
    public long toDpRect(float sp) {
        // Divides by density first, then applies the same conversion as toSizeRounded.
        return toSizeRounded(floatToDp(sp));
    }

    /**
     * Finds the key with a linear, equals-based search. A new key is appended with state 3. An
     * existing key with a different value is overwritten and set to state 1. An equal value with
     * state 2 resets to 0, and any other equal value is left untouched.
     */
    public final void putValue(PropertyKey variableId, float value) {
        BaseLayoutNode owner = this.owner;
        FloatPropertyTable nodeScb = owner.nodeSideConfig;
        // The table is created on first use and stored on the owner, so later calls find it there.
        if (nodeScb == null) {
            nodeScb = new FloatPropertyTable();
            owner.nodeSideConfig = nodeScb;
        }
        int index = kotlin.collections.ArraysKt.indexOf((PropertyKey[]) nodeScb.keys, variableId);
        if (index < 0) {
            int size = nodeScb.size;
            PropertyKey[] oldProps = (PropertyKey[]) nodeScb.keys;
            // When full, all three parallel arrays are doubled together, for example from 4 to 8,
            // so the same index still addresses one entry.
            if (size == oldProps.length) {
                int i = size * 2;
                nodeScb.keys = (PropertyKey[]) Arrays.copyOf(oldProps, i);
                nodeScb.values = Arrays.copyOf((float[]) nodeScb.values, i);
                nodeScb.states = Arrays.copyOf((byte[]) nodeScb.states, i);
            }
            // new entries are appended at the end
            ((PropertyKey[]) nodeScb.keys)[size] = variableId;
            ((byte[]) nodeScb.states)[size] = 3;
            ((float[]) nodeScb.values)[size] = value;
            nodeScb.size++;
        } else if (((float[]) nodeScb.values)[index] != value) {
            ((float[]) nodeScb.values)[index] = value;
            ((byte[]) nodeScb.states)[index] = 1;
        } else if (((byte[]) nodeScb.states)[index] == 2) {
            ((byte[]) nodeScb.states)[index] = 0;
        }
    }
}
