package app.core;

public interface Measurable2 {
	/**
	 * Constraints arrive packed into a single long value.
	 */
	MeasureResult measure(MeasureScope measureScope, long constraints);
}
