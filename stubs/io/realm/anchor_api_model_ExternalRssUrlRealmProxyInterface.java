// Stand-in for Realm's generated proxy interface of ExternalRssUrl (io.realm.anchor_api_model_ExternalRssUrlRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_ExternalRssUrlRealmProxyInterface {
  String realmGet$displayName();
  void realmSet$displayName(String value);

  String realmGet$host();
  void realmSet$host(String value);

  Boolean realmGet$isPending();
  void realmSet$isPending(Boolean value);

  String realmGet$url();
  void realmSet$url(String value);
}
