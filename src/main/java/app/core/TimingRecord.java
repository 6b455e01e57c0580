package app.core;

public final class TimingRecord {

    public final long stroke;

    public final long fill;

    public final long alpha;

    public final long fontSize;

    public final long width;

    public final long height;

    public final long defaultFirst;

    public final long defaultSecond;

    public final long defaultThird;

    /**
     * The three default fields are not parameters. They are always set to
     * Color.Unspecified, so records built here differ only in the six passed values.
     */
    public TimingRecord(long stroke, long fill, long alpha, long fontSize, long width, long height) {
        long unspecifiedColor = ComposeBridge.unspecifiedColor;
        this.stroke = stroke;
        this.fill = fill;
        this.alpha = alpha;
        this.fontSize = fontSize;
        this.width = width;
        this.height = height;
        this.defaultFirst = unspecifiedColor;
        this.defaultSecond = unspecifiedColor;
        this.defaultThird = unspecifiedColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimingRecord)) {
            return false;
        }
        TimingRecord other2 = (TimingRecord) other;
        // All nine fields are compared as packed values. Keep this field list in step
        // with hashCode.
        return (this.stroke == other2.stroke) && (this.fill == other2.fill) && (this.alpha == other2.alpha) && (this.fontSize == other2.fontSize) && (this.width == other2.width) && (this.height == other2.height) && (this.defaultFirst == other2.defaultFirst) && (this.defaultSecond == other2.defaultSecond) && (this.defaultThird == other2.defaultThird);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, then adds defaultThird last.
        // It must cover the same fields as equals.
        return UnsignedLong.hashLong(this.defaultThird) + BitUtils.mixLong(BitUtils.mixLong(BitUtils.mixLong(BitUtils.mixLong(BitUtils.mixLong(BitUtils.mixLong(BitUtils.mixLong(UnsignedLong.hashLong(this.stroke) * 31, 31, this.fill), 31, this.alpha), 31, this.fontSize), 31, this.width), 31, this.height), 31, this.defaultFirst), 31, this.defaultSecond);
    }
}
