/*
 * Font variation axis setting made of an axis name and a float value, compared by both and printed
 * in readable form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FontVariationSetting implements FontVariation {

	public final float value;

	public final String axisName;

    public FontVariationSetting(String axisName, float value) {
        this.axisName = axisName;
        this.value = value;
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    @Override
    public final String getAxisName() {
        return this.axisName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FontVariationSetting) {
                // The float value is compared with ==, so the numbers must match exactly; axisName
                // uses a null-tolerant comparison.
                if (Intrinsics.areEqual(this.axisName, ((FontVariationSetting) other).axisName) && this.value == ((FontVariationSetting) other).value) {
                    return true;
                }
                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The value's raw float bits feed the hash; for an axis-name hash h and a value of 1.0f,
        // the result is h*31 + 0x3F800000.
        return this.axisName.hashCode() * 31 + Float.floatToIntBits(this.value);
	}

	@Override
    public final String toString() {
        // Builds the text up to "value=" and leaves the helper to append the number and the
        // closing parenthesis.
        return Strings2.appendFloatField((new StringBuilder("FontVariation.Setting(axisName='")).append(this.axisName).append("', value="), this.value, ')');
    }
}
