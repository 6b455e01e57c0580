/*
 * Functional interface that combines two long values into one long result.
 */
package app.core;

public interface LongBinaryOp {
    long apply2(long first, long second);
}
