/*
 * Declares one intercept step over an OkHttp interceptor chain that may throw IOException.
 */
package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public interface HttpInterceptor {
   Response intercept(Interceptor.Chain chain) throws IOException;
}
