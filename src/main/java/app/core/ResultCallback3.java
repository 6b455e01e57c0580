/*
 * A callback with one failure path and one path that receives a result.
 */
package app.core;

public abstract class ResultCallback3 {
    public abstract void onError();
    public abstract void onResult(Object result);
}
