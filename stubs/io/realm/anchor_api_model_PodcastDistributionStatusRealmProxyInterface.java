// Stand-in for Realm's generated proxy interface of PodcastDistributionStatus (io.realm.anchor_api_model_PodcastDistributionStatusRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_PodcastDistributionStatusRealmProxyInterface {
  String realmGet$state();
  void realmSet$state(String value);
}
