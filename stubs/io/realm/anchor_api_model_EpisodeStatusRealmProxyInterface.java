// Stand-in for Realm's generated proxy interface of EpisodeStatus (io.realm.anchor_api_model_EpisodeStatusRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_EpisodeStatusRealmProxyInterface {
  String realmGet$episodeCallToAction();
  void realmSet$episodeCallToAction(String value);

  String realmGet$episodeDistributionStatus();
  void realmSet$episodeDistributionStatus(String value);

  String realmGet$episodeSponsorshipsStatus();
  void realmSet$episodeSponsorshipsStatus(String value);
}
