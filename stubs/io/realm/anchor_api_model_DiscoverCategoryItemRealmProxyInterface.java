// Stand-in for Realm's generated proxy interface of DiscoverCategoryItem (io.realm.anchor_api_model_DiscoverCategoryItemRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_DiscoverCategoryItemRealmProxyInterface {
  Integer realmGet$badgeNumber();
  void realmSet$badgeNumber(Integer value);

  Boolean realmGet$doHideWithSponsorships();
  void realmSet$doHideWithSponsorships(Boolean value);

  Integer realmGet$id();
  void realmSet$id(Integer value);

  String realmGet$imageUrl();
  void realmSet$imageUrl(String value);

  String realmGet$primaryText();
  void realmSet$primaryText(String value);

  String realmGet$secondaryText();
  void realmSet$secondaryText(String value);

  String realmGet$type();
  void realmSet$type(String value);
}
