// Stand-in for Realm (io.realm.internal.RealmObjectProxy): the generated proxies' interface; this Realm makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
  void realm$injectObjectContext();
}
