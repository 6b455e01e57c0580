// Stand-in for Twitter Kit (com.twitter.sdk.android.core.TwitterApiClient): makes the Retrofit services of the API.
// No Twitter service is reached here: every call of a service fails with an IOException.
package com.twitter.sdk.android.core;

import java.io.IOException;
import java.lang.reflect.Proxy;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

public class TwitterApiClient {
  private final TwitterSession session;

  public TwitterApiClient(TwitterSession session) {
    this.session = session;
  }

  public TwitterSession getSession() {
    return session;
  }

  @SuppressWarnings("unchecked")
  protected <T> T getService(Class<T> service) {
    // Each service method returns a new FailedCall, unlike Twitter Kit, whose Retrofit services
    // send real API requests.
    return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
      if (method.getDeclaringClass() == Object.class) {
        switch (method.getName()) {
          case "equals":
            return proxy == args[0];
          case "hashCode":
            return System.identityHashCode(proxy);
          default:
            return service.getName() + " (no Twitter service)";
        }
      }
      return new FailedCall<>();
    });
  }

  /** A call that fails: there is no Twitter service to answer it. */
  private static final class FailedCall<T> implements Call<T> {
    private volatile boolean executed;
    private volatile boolean canceled;

    private IOException failure() {
      return new IOException("The Twitter API is not available");
    }

    @Override
    public Response<T> execute() throws IOException {
      executed = true;
      throw failure();
    }

    @Override
    public void enqueue(retrofit2.Callback<T> callback) {
      executed = true;
      // Fails at once on the calling thread, unlike Retrofit on Android, which posts callbacks to
      // the main thread.
      callback.onFailure(this, failure());
    }

    @Override
    public boolean isExecuted() {
      return executed;
    }

    @Override
    public void cancel() {
      canceled = true;
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }

    @Override
    public Call<T> clone() {
      return new FailedCall<>();
    }

    @Override
    public Request request() {
      return new Request.Builder().url("http://localhost/").build();
    }

    @Override
    public Timeout timeout() {
      return Timeout.NONE;
    }
  }
}
