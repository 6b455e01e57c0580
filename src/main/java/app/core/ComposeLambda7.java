/*
 * A two-argument invoke contract, returning an Object, layered on ComposeLambdaBase.
 */
package app.core;

public interface Function2 extends ComposeLambdaBase {
    Object invoke(Object composerObject, Object changedFlags);
}
