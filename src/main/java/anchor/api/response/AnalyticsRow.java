package anchor.api.response;

import anchor.util.DateFormatConstants;

import b.o_2;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * An analytics row is a list of values: a description at index 0 and a Double value at index 1.
 * The accessors avoid referencing indexes of the list.
 */
public final class AnalyticsRow extends ArrayList<Object> {

    public final String getDescription() {
        return get(0).toString();
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Throws if the row has fewer than two entries or if index 1 is not a Double. A null value
     * fails on unboxing.
     */
    public final double getValueAsDouble() {
        return (Double) get(1);
    }

    public final String getValueAsPercentageForDisplay() {
        double percent = (Double) get(1);
        // Positive values under 0.01 would format as "0%", so they show as "<1%". Zero and
        // negative values fall through.
        if (percent > 0 && percent < 0.01) {
            return "<1%";
        }
        DateFormatConstants dateFormatConstants = DateFormatConstants.INSTANCE;
        NumberFormat formatter = NumberFormat.getPercentInstance();
        // HALF_UP makes 0.125 display as "13%" rather than the half-even "12%".
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        String format = formatter.format(percent);
        o_2.d(format, "formatter.format(percent)");
        return format;
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public Object removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
