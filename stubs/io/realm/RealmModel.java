// Stand-in for Realm (io.realm.RealmModel): marks a class whose objects the Realm stores.
package io.realm;

public interface RealmModel {}
