/*
 * Builds a real Retrofit SubscriptionsApi on an OkHttp client whose only interceptor records the
 * request and answers 200 with the given JSON. Moshi converts the body and RxJava3 wraps the call.
 * One test checks the request path and how an error object is read. The other checks that an error
 * with no code fails with Moshi's exact message.
 */
package com.spotify.s4p.subscriptionsrepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsResponse;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The subscriptions chart fetches its payload through SubscriptionsApi; Moshi reads it with the generated adapters.
 * The server is a local interceptor, so no call leaves the process.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsApiTest {
  /**
   * The last request the interceptor saw. Each call overwrites it.
   */
  private Request seen;

  private SubscriptionsApi api(String json) {
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
      seen = chain.request();
      // The interceptor never calls chain.proceed, so the request is answered in place. The
      // response builder needs a request, protocol, code and message before build().
      return new Response.Builder().request(seen).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }).build();
    // Retrofit requires the base URL to end in a slash. The interceptor answers before any
    // connection to localhost is made.
    return new Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(SubscriptionsApi.class);
  }

  @Test
  public void fetchesTheShowsSubscriptionsAndReadsAnError() {
    // The unmapped "unknown" key is skipped. With no "data" key, getData() is null.
    SubsAnalyticsResponse response = api("{\"error\":{\"code\":\"NOT_ELIGIBLE\"},\"unknown\":[1,2]}")
        .fetchSubscriptionsDataForAnalytics("spotify:show:abc").blockingGet();
    // The show URI is placed into the path with its colons kept as they are.
    assertTrue(seen.url().encodedPath().endsWith("/shows/spotify:show:abc/analytics/hosted/subscriptions"));
    assertNull(response.getData());
    assertEquals("NOT_ELIGIBLE", response.getError().getCode());
    assertNull(response.getError().getInfo());
  }

  @Test
  public void rejectsAnErrorWithoutCode() {
    try {
      api("{\"error\":{}}").fetchSubscriptionsDataForAnalytics("spotify:show:abc").blockingGet();
      fail("code is required");
    } catch (RuntimeException e) {
      // blockingGet may throw the JsonDataException itself or wrap it in another RuntimeException,
      // so both forms are accepted.
      Throwable cause = e instanceof JsonDataException ? e : e.getCause();
      assertTrue(String.valueOf(cause), cause instanceof JsonDataException);
      // "$.error" is Moshi's JSON path to the object that lacks the field.
      assertEquals("Required value 'code' missing at $.error", cause.getMessage());
    }
  }
}
