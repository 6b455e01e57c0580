package com.spotify.s4p.analyticsearningsrepository.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The earnings analytics answer is read through its generated adapters: each earnings KPI carries
 * its display value, a KPI that failed carries its error, and absent sections stay null.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsAnalyticsResponseJsonTest {
  @Test
  public void readsKpisAndErrors() throws Exception {
    String json = "{\"data\":{"
        + "\"automated_ads_earnings\":{\"data\":{\"value\":\"1234.5\",\"type\":\"currency\","
        + "\"display_value\":{\"full\":\"$1,234.50\",\"abbreviated\":\"$1.2K\"}}},"
        + "\"subscription_earnings\":{\"error\":{\"code\":\"not_enough_data\"}}}}";
    EarningsAnalyticsResponseData data = new Moshi.Builder().build()
        .adapter(EarningsAnalyticsResponse.class).fromJson(json).getData();
    EarningsKpi ads = data.getAutomatedAdsEarnings().getData();
    assertEquals("$1.2K", ads.getDisplayValue().getAbbreviated());
    assertEquals("$1,234.50", ads.getDisplayValue().getFull());
    assertNull(data.getSubscriptionsEarnings().getData());
    assertEquals("not_enough_data", data.getSubscriptionsEarnings().getError().getCode());
    assertNull(data.getHostReadAdsEarnings());
    assertNull(data.getSppEarningsBanner());
  }
}
