/*
 * Declares computations over three FloatVector arguments: a duration, an offset, a value and a
 * velocity at a given long time, plus a readiness check.
 */
package app.core;

public interface Solver {
    long computeDuration(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);

    FloatVector computeOffset(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);

    FloatVector computeValue(long j, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);

    FloatVector computeVelocity(long j, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3);

    boolean isReady();
}
