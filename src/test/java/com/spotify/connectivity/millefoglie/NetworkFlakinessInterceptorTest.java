package com.spotify.connectivity.millefoglie;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With the servers-down rule set, a call through an OkHttp client carrying the interceptor gets
 * the synthetic 500 without reaching the network (the host below is never resolved).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkFlakinessInterceptorTest {
  @Test
  public void serversDownRuleAnswersWithSynthetic500() throws Exception {
    long[] now = {1_000L};
    NetworkFlakinessInterceptor interceptor = new NetworkFlakinessInterceptor(() -> now[0]++);
    interceptor.setFlakinessRule(new ServersDownRule(0L));
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
    try (Response response = client.newCall(new Request.Builder().url("http://unreachable.invalid/v1").build()).execute()) {
      assertEquals(500, response.code());
      assertEquals("true", response.header("millefoglie-failure"));
      assertEquals("Internal Server Error", response.body().string());
      assertEquals(1_000L, response.sentRequestAtMillis());
    }
  }
}
