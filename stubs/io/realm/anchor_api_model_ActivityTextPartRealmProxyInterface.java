// Stand-in for Realm's generated proxy interface of ActivityTextPart (io.realm.anchor_api_model_ActivityTextPartRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_ActivityTextPartRealmProxyInterface {
  Boolean realmGet$isBold();
  void realmSet$isBold(Boolean value);

  String realmGet$text();
  void realmSet$text(String value);
}
