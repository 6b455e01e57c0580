/*
 * Shared singleton implementation of Interceptor2 that declares no members of its own.
 */
package app.core;

public final class DefaultInterceptor implements Interceptor2 {
    public static final DefaultInterceptor INSTANCE = new DefaultInterceptor();
}
