package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder. equals and hashCode cover all nine fields, so two states with equal
 * fields are interchangeable.
 */
public final class DisplayState2 {
    public final AppConfig.Fill fill;
    public final int columns;
    public final int rows;
    public final Borders padding;
    public final Shape borders;
    public final AppConfig.Opacity outline;
    public final int width;
    public final Shape shadow;
    public final Fill bounds;

    public DisplayState2(int width, Borders padding, int columns, Shape borders, Shape shadow, Fill bounds,
            AppConfig.Fill fill, int rows, AppConfig.Opacity outline) {
        this.width = width;
        this.padding = padding;
        this.columns = columns;
        this.borders = borders;
        this.shadow = shadow;
        this.bounds = bounds;
        this.fill = fill;
        this.rows = rows;
        this.outline = outline;
    }

    /**
     * Each set bit in i4 swaps the matching argument for a default: 1 sets width 3, 2 sets
     * NakedStyle padding, 4 sets columns 3, 8 sets borders null, 16 sets a zero PaddingValues shadow, 32
     * sets bounds null, 128 sets rows 1, 256 sets outline null. The fill field is always null
     * here, and bit 64 changes nothing.
     */
    public DisplayState2(int i, Borders padding, int i2, PaddingValues borders, PaddingValues shadow, Fill fill,
            int i3, AppConfig.Opacity opacity, int i4) {
        this((i4 & 1) != 0 ? 3 : i, (i4 & 2) != 0 ? NakedStyle.INSTANCE : padding,
                (i4 & 4) != 0 ? 3 : i2, (i4 & 8) != 0 ? null : borders,
                (i4 & 16) != 0 ? app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, 0.0f) : shadow,
                (i4 & 32) != 0 ? null : fill, null, (i4 & 128) != 0 ? 1 : i3,
                (i4 & 256) != 0 ? null : opacity);
    }

    /**
     * Width is never taken from an argument: bit 1 gives 3, otherwise 1. The other bits are 2 for
     * padding, 4 for columns 3, 8 for fill null and 16 for opacity null.
     */
    public DisplayState2(Borders padding, int i, Fill fill, AppConfig.Opacity opacity, int i2) {
        this((i2 & 1) != 0 ? 3 : 1, (i2 & 2) != 0 ? NakedStyle.INSTANCE : padding,
                (i2 & 4) != 0 ? 3 : i, (i2 & 8) != 0 ? null : fill,
                (i2 & 16) != 0 ? null : opacity);
    }

    public DisplayState2(int i, Borders padding, int i2, Fill fill, AppConfig.Opacity opacity) {
        // Mask 64 swaps no argument, so the explicit values pass through with null borders, a zero
        // shadow and rows 1.
        this(i, padding, i2, null, app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, 0.0f), fill, 1,
                opacity, 64);
    }

    /**
     * Bits are the reverse of the constructors: a set bit keeps the value from state, and a clear
     * bit takes the argument. Width, shadow and rows always come from state, and borders always
     * comes from the argument. For example, mask 6 keeps padding and columns.
     */
    public static DisplayState2 copy(DisplayState2 state, Borders padding, int columns, PaddingValues borders, Fill bounds,
            FillValue fill, AppConfig.Opacity outline, int mask) {
        return new DisplayState2(state.width,
                (mask & 2) != 0 ? state.padding : padding, (mask & 4) != 0 ? state.columns : columns,
                borders, state.shadow,
                (mask & 32) != 0 ? state.bounds : bounds, (mask & 64) != 0 ? state.fill : fill,
                state.rows, (mask & 256) != 0 ? state.outline : outline);
    }

    /**
     * Here bit 8, not 32, keeps bounds. A clear bit 2 replaces padding with SecondaryStyle.
     */
    public static DisplayState2 copyWithStyle(DisplayState2 state, int columns, Fill bounds, int mask) {
        return new DisplayState2(state.width,
                (mask & 2) != 0 ? state.padding : SecondaryStyle.INSTANCE, (mask & 4) != 0 ? state.columns : columns,
                state.borders, state.shadow,
                (mask & 8) != 0 ? state.bounds : bounds, state.fill, state.rows, state.outline);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayState2) {
                DisplayState2 argument = (DisplayState2) obj;
                return this.width == argument.width && Intrinsics.areEqual(this.padding, argument.padding) && this.columns == argument.columns && Intrinsics.areEqual(this.borders, argument.borders) && Intrinsics.areEqual(this.shadow, argument.shadow) && Intrinsics.areEqual(this.bounds, argument.bounds) && Intrinsics.areEqual(this.fill, argument.fill) && this.rows == argument.rows && Intrinsics.areEqual(this.outline, argument.outline);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // padding and shadow are dereferenced without a null check, so a null in either throws
        // here even though equals accepts it.
        int hashValue = Strings2.hash(this.width) * 31;
        hashValue = (this.padding.hashCode() + hashValue) * 31;
        hashValue = EffectHandlerFactory.combine(this.columns, hashValue, 31);
        hashValue = (hashValue + (this.borders != null ? this.borders.hashCode() : 0)) * 31;
        hashValue = (this.shadow.hashCode() + hashValue) * 31;
        hashValue = (hashValue + (this.bounds != null ? this.bounds.hashCode() : 0)) * 31;
        hashValue = (hashValue + (this.fill != null ? this.fill.hashCode() : 0)) * 31;
        hashValue = EffectHandlerFactory.combine(this.rows, hashValue, 31);
        int hash = 0;
        if (this.outline != null) {
            // outline is hashed by its float bits and added last without the extra multiply.
            hash = Float.floatToIntBits(this.outline.value);
        }

        return hashValue + hash;
    }
}
