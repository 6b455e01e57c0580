// Stand-in for Realm's generated proxy interface of MoneyStatus (io.realm.anchor_api_model_MoneyStatusRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_MoneyStatusRealmProxyInterface {
  Boolean realmGet$canAccessWallet();
  void realmSet$canAccessWallet(Boolean value);

  Boolean realmGet$isAllowedToConnectStripe();
  void realmSet$isAllowedToConnectStripe(Boolean value);

  Boolean realmGet$isStripeConnected();
  void realmSet$isStripeConnected(Boolean value);
}
