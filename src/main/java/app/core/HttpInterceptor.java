package app.core;

import java.io.IOException;

/**
 * Single-method hook. It takes the chain and returns a response, and may throw IOException.
 */
public interface HttpInterceptor {
   Response3 intercept(InterceptorChain chain) throws IOException;
}
