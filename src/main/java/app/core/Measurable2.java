/*
 * Single-method contract that produces a MeasureResult from a measure scope and packed long
 * constraints.
 */
package app.core;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface Measurable2 {
	MeasureResult measure(MeasureScope measureScope, long constraints);
}
