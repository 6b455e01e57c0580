// Stand-in for Realm (io.realm.Sort): the order of sorted query results.
package io.realm;

public enum Sort {
  ASCENDING,
  DESCENDING
}
