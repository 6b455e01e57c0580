// Stand-in for Realm's generated proxy interface of PaywallStatusLocal (io.realm.anchor_api_model_paidSubscriptions_PaywallStatusLocalRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_paidSubscriptions_PaywallStatusLocalRealmProxyInterface {
  String realmGet$disableOnDate();
  void realmSet$disableOnDate(String value);

  Boolean realmGet$isSubscriptionEnabled();
  void realmSet$isSubscriptionEnabled(Boolean value);

  Integer realmGet$stationId();
  void realmSet$stationId(Integer value);
}
