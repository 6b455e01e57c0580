// Stand-in for Realm's generated proxy interface of ThirdPartyMusicSource (io.realm.anchor_api_model_ThirdPartyMusicSourceRealmProxyInterface): its
// field accessors, as Realm's annotation processor writes them from the model's fields.
package io.realm;

public interface anchor_api_model_ThirdPartyMusicSourceRealmProxyInterface {
  String realmGet$iTunesRefUrl();
  void realmSet$iTunesRefUrl(String value);

  String realmGet$trackId();
  void realmSet$trackId(String value);

  String realmGet$trackUrl();
  void realmSet$trackUrl(String value);

  String realmGet$type();
  void realmSet$type(String value);
}
