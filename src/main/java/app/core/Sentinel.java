/*
 * Stateless class with one shared instance created at class load.
 */
package app.core;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
