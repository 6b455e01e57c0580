// Stand-in for Huawei's ads identifier SDK (com.huawei.hms.ads.identifier.AdvertisingIdClient): no Huawei service
// exists here, so no id is ever handed out; only the Info type the callers read is kept.
package com.huawei.hms.ads.identifier;

public class AdvertisingIdClient {
  public static final class Info {
    private final String id;
    private final boolean limitAdTrackingEnabled;

    public Info(String id, boolean limitAdTrackingEnabled) {
      this.id = id;
      this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getId() {
      return id;
    }

    public boolean isLimitAdTrackingEnabled() {
      return limitAdTrackingEnabled;
    }
  }
}
