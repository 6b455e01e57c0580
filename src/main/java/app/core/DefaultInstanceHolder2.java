/*
 * Provides one shared, stateless Marker26 instance through INSTANCE.
 */
package app.core;

public final class DefaultInstanceHolder2 implements Marker26 {

    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
