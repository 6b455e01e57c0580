// Stand-in for Realm (io.realm.RealmChangeListener): told after a write transaction that changed what it watches.
package io.realm;

public interface RealmChangeListener<T> {
  void onChange(T t);
}
