/*
 * A value pair of a Spannable and an optional color int. Equality compares both, with null colors
 * counting as equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.text.Spannable;

public final class SpannableWithColor {
    public final Spannable text;
    public final Integer color;

    public SpannableWithColor(Spannable text, Integer color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpannableWithColor)) {
            return false;
        }
        SpannableWithColor spannableWithColor = (SpannableWithColor) obj;
        return Intrinsics.areEqual(this.text, spannableWithColor.text) && Intrinsics.areEqual(this.color, spannableWithColor.color);
    }

    @Override
    public final int hashCode() {
        Integer color = this.color;
        // A null color adds 0; for example, text hash 10 with color 5 gives 10 * 31 + 5 = 315, and
        // 310 with no color.
        return (this.text.hashCode() * 31) + (color == null ? 0 : color.hashCode());
    }
}
