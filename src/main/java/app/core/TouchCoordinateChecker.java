/*
 * Stateless singleton that rejects a pointer whose raw X or Y coordinate is NaN or infinite.
 */
package app.core;

import android.view.MotionEvent;

public final class TouchCoordinateChecker {
    public static final TouchCoordinateChecker INSTANCE = new TouchCoordinateChecker();

    public final boolean isValidPointer(MotionEvent event, int index) {
        // Clearing the sign bit and comparing with the all-ones exponent pattern of IEEE 754
        // floats catches both infinities and every NaN. For example, positive infinity has bits
        // 2139095040 and is rejected, while 1.0f has smaller bits and passes.
        if ((Float.floatToRawIntBits(event.getRawX(index)) & 2147483647) >= 2139095040 || (Float.floatToRawIntBits(event.getRawY(index)) & 2147483647) >= 2139095040) {
            return false;
        }
        return true;
    }
}
